// Stand-in for Material's ClearTextEndIconDelegate (O2.d_2): i = the text field, q() refreshes the icon.
package O2;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public boolean iconVisible;

    public d_2(EditText editText) {
        this.i = editText;
    }

    public void q() {
        iconVisible = i.getText().length() > 0;
    }
}
