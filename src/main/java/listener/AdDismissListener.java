/*
 * No argument says how the ad ended; every case looks alike.
 */
package listener;

/**
 * Told when a full-screen ad has closed, failed to show, or was not shown at all; the screen goes
 * on from here.
 */
public interface AdDismissListener {
    void onDismiss();
}
