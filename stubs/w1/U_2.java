// Stand-in for w1.U_2: a library dialog that MultiClickListener kind 1 cancels (BottomSheetDialog-like).
package w1;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class U_2 extends AppCompatDialog {
    public U_2(Context context) {
        super(context);
    }
}
