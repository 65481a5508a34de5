package app.pdf.ui;

import app.callback.AdDismissListener;
import com.lorranix.pool.tools.ScanReportActivity;

public final class ScanReportEmptyCallback implements AdDismissListener {
    @Override
    public final void onAdDismissed() {
        int zeroValue = ScanReportActivity.ZERO_VALUE;
    }
}
