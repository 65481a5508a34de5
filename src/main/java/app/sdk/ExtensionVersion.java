/*
 * Reads the version of one SDK extension through SdkExtensions, which exists from API 30, and
 * exposes it through a single shared instance.
 */
package app.sdk;

import android.os.ext.SdkExtensions;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(30)
public final class ExtensionVersion {
    
    @NotNull
    public static final ExtensionVersion instance = new ExtensionVersion();
    
    // 1000000 is the ad services extension
    @DoNotInline
    public final int getVersion() {
        // @DoNotInline keeps this API-30 call in its own method, so it isn't inlined into callers
        // that may run on older releases.
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
