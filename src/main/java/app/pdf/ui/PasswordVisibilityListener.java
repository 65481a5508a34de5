/*
 * Click handler that switches the password screen's userName field between masked and plain text
 * and swaps the userNameVis icon to match. The state lives in the activity's isUserNameHidden
 * flag, which flips on every click. When the flag is true, the field is masked and the flag
 * becomes false. When the flag is false, the text is shown as typed and the flag becomes true.
 * Every read of activity.binding throws if binding has not yet been assigned.
 */
package app.pdf.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPasswordBinding;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PasswordActivity;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final PasswordActivity activity;

    public PasswordVisibilityListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView;
        int i;
        int i2 = PasswordActivity.defaultValue;
        PasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Flag true: use the dot mask with the invisible icon, and record false.
        if (activity.isUserNameHidden) {
            activity.isUserNameHidden = false;
            ActivityPasswordBinding activityPasswordBinding = activity.binding;
            if (activityPasswordBinding != null) {
                activityPasswordBinding.userName.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ActivityPasswordBinding activityPasswordBinding2 = activity.binding;
                if (activityPasswordBinding2 != null) {
                    imageView = activityPasswordBinding2.userNameVis;
                    i = R.mipmap.ic_pass_invisible;
                } else {
                    // A null binding means the lateinit property was never set, so this throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Flag false: HideReturnsTransformationMethod shows the characters as typed with the
            // visible icon, and records true.
            activity.isUserNameHidden = true;
            ActivityPasswordBinding activityPasswordBinding3 = activity.binding;
            if (activityPasswordBinding3 != null) {
                activityPasswordBinding3.userName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ActivityPasswordBinding activityPasswordBinding4 = activity.binding;
                if (activityPasswordBinding4 != null) {
                    imageView = activityPasswordBinding4.userNameVis;
                    i = R.mipmap.ic_pass_visible;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The icon chosen in either branch is applied here, once.
        imageView.setImageResource(i);
        ActivityPasswordBinding activityPasswordBinding5 = activity.binding;
        if (activityPasswordBinding5 != null) {
            EditText editText = activityPasswordBinding5.userName;
            // The cursor is placed after the last character, so for the text abc the selection
            // goes to position 3.
            editText.setSelection(editText.getText().toString().length());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
