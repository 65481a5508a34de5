// Stand-in for camera-scan's CameraScan (com.github.jenly1314:camera-scan, an AAR): the scanning
// camera's controls.
package com.king.camera.scan;

import android.view.View;

import com.king.camera.scan.analyze.Analyzer;

/**
 * Declares the scanning camera's controls as abstract methods only, so it gives no behaviour of
 * its own.
 */
public abstract class CameraScan<T> {
    public abstract void startCamera();

    public abstract CameraScan<T> setAnalyzeImage(boolean analyze);

    public abstract CameraScan<T> setAnalyzer(Analyzer<T> analyzer);

    public abstract CameraScan<T> bindFlashlightView(View flashlightView);

    public abstract CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback);

    public abstract CameraScan<T> setPlayBeep(boolean playBeep);

    public abstract void enableTorch(boolean torch);

    public abstract boolean isTorchEnabled();

    public abstract void release();

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }
}
