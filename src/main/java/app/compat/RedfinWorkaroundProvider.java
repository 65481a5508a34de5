/*
 * Declares an empty Provider that ProviderRegistry adds on redfin devices.
 */
package app.compat;

import androidx.annotation.RequiresApi;

import provider.Provider;

@RequiresApi(21)
public final class RedfinWorkaroundProvider implements Provider {
}
