/*
 * Click listener that uses a kind code to act on one untyped target, casting the target to the
 * type each branch expects. Kind 0 sends back navigation to a FavEmojis screen, 1 cancels a
 * dialog, and 4 and 6 work on a text field held by their delegate. Any value above 6 or below 0
 * dismisses an AlertDialog.
 */
package app.emoji;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.tordarel.emoji.kot.emojidevelopers.FavEmojis;

import androidx.appcompat.app.AppCompatDialog;

import w1.U_2;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Kind and target must match: a target of the wrong type for its kind fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public
    MultiClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void
            onClick(View view) {
        switch (kind) {
            case 0: {
                FavEmojis favEmojis = (FavEmojis) this.target;

                favEmojis.onBackPressed();
                return;
            }
            case 1: {
                U_2 dialog = (U_2) this.target;

                dialog.cancel();
                return;
            }
            case 2: {
                F1.k_2 owner = (F1.k_2) this.target;

                owner.U();
                return;
            }
            case 3: {
                com.google.android.material.datepicker.l_2 picker =
                        (com.google.android.material.datepicker.l_2) this.target;

                picker.S();
                throw null;
            }
            case 4: {
                O2.d_2 clearDelegate = (O2.d_2) this.target;
                // With field i unset, the click does nothing. When it is set, its text is emptied
                // in place if present, and q is called even when getText returned null.
                if (clearDelegate.i != null) {
                    Editable text = clearDelegate.i.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            }

            case 5: {
                O2.l_2 dropdownDelegate = (O2.l_2) this.target;
                dropdownDelegate.u();
                return;
            }
            case 6: {
                O2.v_2 toggleDelegate = (O2.v_2) this.target;

                if (toggleDelegate.f != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards. getSelectionEnd returns -1 when there is no selection, and
                    // the check below skips that case.
                    int selectionEnd = toggleDelegate.f.getSelectionEnd

                            ();
                    // A password transformation is removed to show plain text. Anything else,
                    // including none, is replaced by the password transformation.
                    if (toggleDelegate.f.getTransformationMethod()
                            instanceof PasswordTransformationMethod) {
                        toggleDelegate.f.setTransformationMethod
                                
                                (null);
                    } else {
                        toggleDelegate.f.setTransformationMethod

                                (PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection
                                
                                (selectionEnd);
                    }
                    toggleDelegate.q();
                    return;
                }
                return;
            }
            default: {

                AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) this.target;

                dialog.dismiss();
                return;
            }
        }
    }
}
