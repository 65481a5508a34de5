/*
 * Ad dismiss listener that ignores the dismissal, for calls requiring a callback.
 */
package app.pdf.ui;

import listener.AdDismissListener;

public final class EmptyAction implements AdDismissListener {

    @Override
    public final void onDismiss() {
    }
}
