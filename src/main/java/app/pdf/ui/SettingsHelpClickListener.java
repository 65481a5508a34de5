/*
 * Click handler for the settings help entry: it opens LinkActivity with two string extras, a help
 * page address under "info" and the localized settings_help title under "info2".
 */
package app.pdf.ui;

import android.view.View;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.LinkActivity;
import com.lorranix.pool.tools.Settings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsHelpClickListener implements View.OnClickListener {
    public final Settings settings;

    public SettingsHelpClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View it) {
        int i = Settings.DEFAULT_INT;
        Settings settings = this.settings;
        // LinkedHashMap keeps the insertion order, so the extras are added in the order they are
        // put.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("info", "https://help.app.example/help.html");
        linkedHashMap.put("info2", settings.getString(R.string.settings_help));
        BasicActivity.startActivityWithExtras(settings, LinkActivity.class, linkedHashMap);
    }
}
