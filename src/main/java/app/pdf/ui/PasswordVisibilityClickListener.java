/*
 * Toggles whether the password field shows its text. It flips the activity's isPasswordHidden flag
 * and, in step with it, swaps the field's transformation method and the icon on the visibility
 * button.
 */
package app.pdf.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PasswordActivity;

public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final PasswordActivity activity;

    public PasswordVisibilityClickListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PasswordActivity activity = this.activity;
        // When the text is hidden it is revealed and the icon becomes ic_pass_invisible; the other
        // branch does the reverse, so the flag, the text and the icon stay in step.
        if (activity.isPasswordHidden) {
            activity.isPasswordHidden = false;
            activity.binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.binding.passVis.setImageResource(R.mipmap.ic_pass_invisible);
        } else {
            activity.isPasswordHidden = true;
            activity.binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.binding.passVis.setImageResource(R.mipmap.ic_pass_visible);
        }
        EditText editText = activity.binding.password;
        // The cursor is placed after the last character, for example at position 8 for an
        // eight-character password, so typing continues at the end.
        editText.setSelection(editText.getText().toString().length());
    }
}
