/*
 * Exercises MultiClickListener, whose kind number picks which action it runs on the target object
 * it was built with. Each case builds the target, calls onClick with a null view through click(),
 * and checks the target's visible effect: dialogs dismissed or cancelled, an end icon clearing
 * text, toggling password masking or showing a dropdown, and an action counter or a mode switch.
 */
package app.emoji;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiClickListenerTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * A null view is passed; the asserted effects come only from the kind and the target.
     */
    private static void click(int kind, Object target) {
        new MultiClickListener(kind, target).onClick(null);
    }

    @Test
    public void kind1CancelsAndDefaultDismissesDialogs() {
        w1.U_2 sheet = new w1.U_2(activity);
        sheet.show();
        AlertDialog alert = new AlertDialog.Builder(activity).setMessage("m").show();
        click(1, sheet);
        click(7, alert);
        assertFalse(sheet.isShowing());
        assertFalse(alert.isShowing());
    }

    @Test
    public void endIconDelegatesClearToggleAndDropDown() {
        EditText text = new EditText(activity);
        text.setText("abc");
        O2.d_2 clear = new O2.d_2(text);
        // The clear icon is marked visible first, so the test can see the click hide it again.
        clear.iconVisible = true;
        click(4, clear);
        assertEquals("", text.getText().toString());
        assertFalse(clear.iconVisible);

        text.setText("secret");
        // The caret is put at 4 so the test can show that swapping the transformation method keeps
        // the selection end.
        text.setSelection(4);
        O2.v_2 toggle = new O2.v_2(text);
        click(6, toggle);
        assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(4, text.getSelectionEnd());
        assertFalse(toggle.checked);
        click(6, toggle);
        assertNull(text.getTransformationMethod());
        assertTrue(toggle.checked);

        O2.l_2 dropdown = new O2.l_2();
        click(5, dropdown);
        assertTrue(dropdown.dropdownShown);
    }

    @Test
    public void kind2RunsTheActionAndKind3SwitchesModeThenThrows() {
        F1.k_2 owner = new F1.k_2();
        click(2, owner);
        assertEquals(1, owner.actions);
        com.google.android.material.datepicker.l_2 picker = new com.google.android.material.datepicker.l_2();
        // The mode switch happens before the throw, so yearMode is still checked after the
        // expected NullPointerException.
        assertThrows(NullPointerException.class, () -> click(3, picker));
        assertTrue(picker.yearMode);
    }
}
