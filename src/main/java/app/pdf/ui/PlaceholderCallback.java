/*
 * Both callbacks only read a static field and change nothing; onActivityResult also casts its
 * argument to LauncherResult.Payload, which throws ClassCastException for any other non-null type.
 */
package app.pdf.ui;

import androidx.activity.result.ActivityResultCallback;

import listener.AdDismissListener;
import app.result.LauncherResult;

import com.facebook.login.widget.LoginButton;
import com.lorranix.pool.tools.MergeActivity;

public final class PlaceholderCallback
implements AdDismissListener, ActivityResultCallback
{

    @Override
    public void onActivityResult(Object p)
    {
        LauncherResult.Payload result = (LauncherResult.Payload)p;
        int loginButtonValue = LoginButton.tytvnnyty;
    }

    @Override
    public void onDismiss()
    {
        int defaultValue = MergeActivity.DEFAULT_VALUE;
    }

}
