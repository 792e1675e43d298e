// Stand-in for Material's DropdownMenuEndIconDelegate (O2.l_2): u() shows or hides the dropdown.
package O2;

public class l_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
