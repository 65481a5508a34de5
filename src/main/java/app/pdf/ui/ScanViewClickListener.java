/*
 * Handles clicks on the torch button that CameraScanActivity attaches in initViews, and each click
 * flips the torch through toggleTorch.
 */
package app.pdf.ui;

import android.view.View;

public final class ScanViewClickListener implements View.OnClickListener {

    public final CameraScanActivity cameraActivity;

    public ScanViewClickListener(CameraScanActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        cameraActivity.toggleTorch();
    }
}
