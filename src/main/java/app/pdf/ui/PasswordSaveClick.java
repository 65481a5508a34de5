/*
 * Click handler for PasswordActivity's save action. When no password exists yet, it stores the
 * is_set_pwd flag and the typed password text under "pwd" in the common KeyValueStore. Either way,
 * it then opens PdfDetails with pdfInfo under "info" when toDetailPage is set, or
 * PrivacyPdfActivity otherwise. It then requests an interstitial ad and finishes the activity.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPasswordBinding;
import app.util.KeyValueStore;

import com.lorranix.pool.tools.PasswordActivity;
import com.lorranix.pool.tools.PdfDetails;
import com.lorranix.pool.tools.PrivacyPdfActivity;

import java.util.HashMap;

public final class PasswordSaveClick
implements View.OnClickListener
{
    public final PasswordActivity activity;
    public final boolean passwordExists;

    @Override
    public final void onClick(View view)
    {
        int defaultValue = PasswordActivity.defaultValue;
        PasswordActivity passwordActivity = this.activity;
        Intrinsics.checkNotNullParameter(passwordActivity, "this$0");
        // When passwordExists is true nothing is written, so an existing password is not replaced
        // by this click.
        if (!this.passwordExists) {
            KeyValueStore keyValueStore = KeyValueStore.getCommonInstance();
            Boolean isSet = Boolean.TRUE;
            keyValueStore.getClass();
            // The flag is written before the password text. If binding is null, the flag is
            // already stored when the exception is thrown and no activity is opened.
            KeyValueStore.getCommonInstance().putCommonValue(isSet, "is_set_pwd");
            KeyValueStore keyValueStore2 = KeyValueStore.getCommonInstance();
            ActivityPasswordBinding passwordBinding = passwordActivity.binding;
            if (passwordBinding != null) {
                String string = passwordBinding.password.getText().toString();
                keyValueStore2.getClass();
                KeyValueStore.getCommonInstance().putCommonValue(string, "pwd");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // toDetailPage chooses the destination. Only the PdfDetails path carries extras, namely
        // the current pdfInfo.
        if (passwordActivity.toDetailPage) {
            HashMap hashMap = new HashMap();
            hashMap.put("info", passwordActivity.pdfInfo);
            BasicActivity.startActivityWithExtras(passwordActivity, PdfDetails.class, hashMap);
        } else {
            BasicActivity.startActivityWithExtras(passwordActivity, PrivacyPdfActivity.class, null);
        }
        // The ad is requested after the next activity has been launched and before finish(), so
        // the launch does not wait for the ad.
        passwordActivity.showInterstitialAd(270, true, true, new EmptyAction(), null);
        passwordActivity.finish();
    }

    public PasswordSaveClick(PasswordActivity passwordActivity, boolean passwordExists)
    {
        this.passwordExists = passwordExists;
        this.activity = passwordActivity;
    }
}
