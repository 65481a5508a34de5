/*
 * Ad dismiss listener that opens ScanActivity with no extras from the given host activity once
 * onDismiss is called, so the scan screen follows the ad.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.ScanActivity;

import listener.AdDismissListener;

public final class ScanNavigationListener implements AdDismissListener {

    public final BasicActivity host;

    public ScanNavigationListener(BasicActivity host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        BasicActivity host = this.host;
        BasicActivity.startActivityWithExtras(host, ScanActivity.class, null);
    }
}
