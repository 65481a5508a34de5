/*
 * A no-op AdDismissListener, used after the language change in settings mode.
 */
package app.pdf.adapter;

import listener.AdDismissListener;

public final class EmptyRunnableC implements AdDismissListener {
    @Override
    public final void onDismiss() {
    }
}
