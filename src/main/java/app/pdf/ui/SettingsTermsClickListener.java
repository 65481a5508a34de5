/*
 * Opens the terms of service in LinkActivity: the click builds an extras map holding the page
 * address and a localized label, then starts that activity with it.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.LinkActivity;
import com.lorranix.pool.tools.Settings;

import java.util.LinkedHashMap;

public final class SettingsTermsClickListener implements View.OnClickListener {
    public final Settings activity;

    public SettingsTermsClickListener(Settings settings) {
        this.activity = settings;
    }

    /**
     * 服务条款
     */
    @Override
    public final void onClick(View view) {
        int getHome = Settings.DEFAULT_INT;
        Settings settings = activity;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        // LinkedHashMap iterates in insertion order: "info" first, then "info2".
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("info", "https://terms.example/termsOfService.html");
        // The label text comes from the settings_Service_Terms string resource, so it follows the
        // current locale.
        linkedHashMap.put("info2", settings.getString(R.string.settings_Service_Terms));
        BasicActivity.startActivityWithExtras(settings, LinkActivity.class, linkedHashMap);
    }
}
