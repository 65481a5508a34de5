/*
 * AdDismissListener whose onDismiss takes no action when the ad is dismissed.
 */
package app.pdf.ui;

import listener.AdDismissListener;
import com.lorranix.pool.tools.ScanReportActivity;

public final class ScanReportEmptyCallback implements AdDismissListener {
    @Override
    public final void onDismiss() {
        int zeroValue = ScanReportActivity.ZERO_VALUE;
    }
}
