/*
 * Abstract camera scan screen typed to ZXing Result: it supplies the zxl_camera_scan layout and a
 * multi-format analyzer, leaving the rest of the scan flow to CameraScanActivity and subclasses.
 */
package app.pdf.ui;

import androidx.annotation.Nullable;

import com.king.view.viewfinderview.ViewfinderView;
import com.set.seal.tools.R;

import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.analyze.MultiFormatAnalyzer;

public abstract class ViewfinderScanActivity extends CameraScanActivity<Result> {

    @Override
    public void initViews() {
        ViewfinderView viewfinderView = (ViewfinderView) findViewById(R.id.viewfinderView);

        super.initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zxl_camera_scan;
    }

    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        return new MultiFormatAnalyzer(null);
    }
}
