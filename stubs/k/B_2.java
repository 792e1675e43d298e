// Stand-in for appcompat's MenuPresenter.Callback (R8 name k.B_2): onCloseMenu / onOpenSubMenu.
package k;

public interface B_2 {
    void b(o_2 menu, boolean allMenusAreClosing);

    boolean d(o_2 subMenu);
}
