/*
 * An AdDismissListener that takes no action once the interstitial closes.
 */
package app.pdf.adapter;

import listener.AdDismissListener;

public final class EmptyRunnableB implements AdDismissListener {
    @Override
    public final void onDismiss() {
    }
}
