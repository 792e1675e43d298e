// Stand-in for Material's PasswordToggleEndIconDelegate (O2.v_2): f = the text field, q() sets the toggle state.
package O2;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class v_2 {
    public EditText f;
    public boolean checked;

    public v_2(EditText editText) {
        this.f = editText;
    }

    public void q() {
        checked = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
