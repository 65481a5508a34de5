/*
 * No-op ad-dismiss callback for callers that require a listener.
 */
package app.pdf.adapter;

import listener.AdDismissListener;

/**
 * 空实现的监听器
 */
public final class EmptyAdDismissListener implements AdDismissListener {
    @Override
    public void onDismiss() {

    }
}
