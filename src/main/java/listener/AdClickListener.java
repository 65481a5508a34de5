/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package listener;

/**
 * Told when the ad of an arrange slot is clicked.
 */
public interface AdClickListener {
    void onAdClick(int arrangeId);
}
