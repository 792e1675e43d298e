// Stand-in for Material's date picker (datepicker.l_2; Material is not served): S() switches its selector mode.
package com.google.android.material.datepicker;

public class l_2 {
    public boolean yearMode;

    public void S() {
        yearMode = !yearMode;
    }
}
