/*
 * Obtains the UMP ConsentInformation for a context once, in the constructor, and keeps it in a
 * final field.
 */
package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Holds the UMP consent information. */
public final class ConsentManager {

    @Nullable
    public static volatile ConsentManager INSTANCE;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        consentInformation =
                UserMessagingPlatform.getConsentInformation(context);
    }

    public static final class Companion {
    }

    /**
     * Declares no methods; the consent callbacks cast it to ActivityConsentListener to reach its
     * activity.
     */
    public interface ConsentListener {
    }
}
