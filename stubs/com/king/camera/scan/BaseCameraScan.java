// Stand-in for camera-scan's BaseCameraScan (com.github.jenly1314:camera-scan, an AAR): binds a
// preview to the stand-in camera for the lifecycle, runs each frame of CameraFrames through the
// analyzer on the main thread, and hands a found result to the callback.
package com.king.camera.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.CameraFrames;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.king.camera.scan.analyze.Analyzer;

import java.util.concurrent.ExecutionException;

public class BaseCameraScan<T> extends CameraScan<T> {
    private static final long FRAME_INTERVAL_MS = 200;

    private final Context context;
    private final LifecycleOwner owner;
    private final PreviewView previewView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable analyzeFrame = this::analyzeFrame;
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private View flashlightView;
    private boolean analyzeImage = true;
    private boolean playBeep;
    private boolean torch;
    private ToneGenerator tone;

    public BaseCameraScan(Context context, LifecycleOwner owner, PreviewView previewView) {
        this.context = context;
        this.owner = owner;
        this.previewView = previewView;
    }

    @Override
    public void startCamera() {
        if (preview != null) {
            return;
        }
        try {
            // Blocks on the provider future here, while camera-scan waits for it with a listener
            // on the main executor.
            cameraProvider = ProcessCameraProvider.getInstance(context).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview);
        handler.postDelayed(analyzeFrame, FRAME_INTERVAL_MS);
    }

    private void analyzeFrame() {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            release();
            return;
        }
        if (analyzeImage && analyzer != null && state.isAtLeast(Lifecycle.State.STARTED)) {
            // Frame sizes follow the preview view here, with 720 by 1280 while it is not laid out,
            // unlike camera-scan, whose frames come at the camera's own resolution.
            int w = previewView.getWidth() > 0 ? previewView.getWidth() : 720;
            int h = previewView.getHeight() > 0 ? previewView.getHeight() : 1280;
            Bitmap frame = CameraFrames.next(w, h);
            AnalyzeResult<T> result = analyzer.analyze(frame);
            if (result != null && callback != null) {
                if (playBeep) {
                    if (tone == null) {
                        tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                    }
                    tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                }
                callback.onScanResultCallback(result);
            }
        }
        if (preview != null) {
            handler.postDelayed(analyzeFrame, FRAME_INTERVAL_MS);
        }
    }

    @Override
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan<T> bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** The stand-in camera has no lamp: the state is kept and shown on the flashlight view. */
    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
        if (flashlightView != null) {
            flashlightView.setSelected(torch);
        }
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void release() {
        handler.removeCallbacks(analyzeFrame);
        if (tone != null) {
            tone.release();
            tone = null;
        }
        if (preview != null) {
            cameraProvider.unbind(preview);
            preview = null;
        }
    }
}
