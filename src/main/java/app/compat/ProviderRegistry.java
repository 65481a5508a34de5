/*
 * Builds a provider list once when the class initializes, adding a RedfinWorkaroundProvider only
 * when brand and device both match case-insensitively.
 */
package app.compat;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;

import provider.ProviderList;

@RequiresApi(21)
public final class ProviderRegistry {
    @NonNull
    public static final ProviderList providers;
    
    static {
        ArrayList list = new ArrayList<>();
        // The workaround applies only to Google "redfin" devices
        if ("google".equalsIgnoreCase(Build.BRAND) && "redfin".equalsIgnoreCase(Build.DEVICE)) {
            list.add(new RedfinWorkaroundProvider());
        }
        // On any other device the shared list holds no providers.
        providers = new ProviderList(list);
    }
}
