/*
 * Each click builds an ACTION_SEND intent whose text is the store page address with this app's
 * package name appended, and starts it through a chooser titled with settings_Share.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.Settings;

/**
 * Share row of the settings screen: offers the app's store link as plain text to the apps that
 * take it.
 */
public final class SettingsShareListener implements View.OnClickListener {
    public final Settings activity;

    public SettingsShareListener(Settings settings) {
        this.activity = settings;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser makes the system show the app list every time, even when a default app is
        // set.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.settings_Share)));
    }
}
