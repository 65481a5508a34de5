/*
 * Stateless, with empty overrides, so a single instance can serve any load whose outcome is
 * ignored.
 */
package ads;

import callback.AdLoadCallback;

/**
 * Load callback for a reload that nobody waits on: both outcomes do nothing.
 */
public final class AdRequestEvent implements AdLoadCallback {
    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadFailed() {
    }
}
