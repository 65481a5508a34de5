/*
 * Click handler on Settings that opens LinkActivity. It passes the privacy policy address under
 * the key info and the localized settings_Privacy_policy string under info2.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.LinkActivity;
import com.lorranix.pool.tools.Settings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsPrivacyListener implements View.OnClickListener {
    public final Settings activity;

    public SettingsPrivacyListener(Settings settings) {
        this.activity = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Settings activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Map map = new LinkedHashMap<>();
        map.put("info", "https://policy.example/privacyPolicy.html");
        // The title is read from resources at click time, so it follows the current locale.
        map.put("info2", activity.getString(R.string.settings_Privacy_policy));
        BasicActivity.startActivityWithExtras(activity, LinkActivity.class, map);
    }
}
