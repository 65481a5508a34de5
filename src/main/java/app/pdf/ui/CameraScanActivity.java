/*
 * Serves as the base for camera scanning screens. onCreate sets the layout, and initViews finds
 * the preview and an optional torch view, builds a BaseCameraScan on the preview, and binds the
 * subclass's analyzer with this activity as the result callback. It then starts the camera or
 * requests the CAMERA permission under request code 134. A reply with that code either retries the
 * start or finishes the activity, and onDestroy releases the scan manager. Subclasses supply the
 * analyzer and may override the layout and view ids.
 */
package app.pdf.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import permission.PermissionUtils;
import com.set.seal.tools.R;

/**
 * Activity基类，用于解析相机数据
 */
public abstract class CameraScanActivity<T> extends BasicActivity
        implements CameraScan.OnScanResultCallback<T> {

    public PreviewView previewView;

    /**
     * Stays null when getFlashlightViewId returns View.NO_ID or 0, or when the layout has no view
     * with that id.
     */
    public View flashlightView;

    /**
     * Stays null until initViews runs, so every method here that reads it checks for null first.
     */
    public BaseCameraScan<T> cameraScanManager;


    @Override
    public void onDestroy() {
        if (cameraScanManager != null) {
            cameraScanManager.release();
        }
        super.onDestroy();
    }

    /**
     * 请求相机权限
     */
    public final void requestCameraPermission() {
        if (cameraScanManager != null) {
            // When the permission is already granted the camera starts at once; otherwise code 134
            // ties the reply to onRequestPermissionsResult.
            boolean isGranted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                cameraScanManager.startCamera();
            } else {
                String[] permissions = {Manifest.permission.CAMERA};
                android.util.Log.d("CameraScan", "requestPermissions: " + permissions);
                PermissionUtils.requestPermissions(this, permissions, 134);
            }
        }
    }


    /**
     * 切换手电筒状态
     */
    public void toggleTorch() {
        if (cameraScanManager != null) {
            // The new torch state is the manager's current state flipped, and the view's selected
            // state is set to match so its look follows the torch.
            boolean enabled = !cameraScanManager.isTorchEnabled();
            cameraScanManager.enableTorch(enabled);
            if (flashlightView != null) {
                flashlightView.setSelected(enabled);
            }
        }
    }


    /**
     * 创建扫描解析器
     *
     * @return 解析器
     */
    @Nullable
    public abstract Analyzer<T> createAnalyzer();

    /**
     * 绑定CameraScan
     *
     * @param cameraScan cs
     */
    public void bindCameraScan(@NonNull CameraScan<T> cameraScan) {
        // The analyzer from createAnalyzer may be null, and flashlightView may be null too when
        // the layout has no torch button.
        cameraScan.setAnalyzer(createAnalyzer()).bindFlashlightView(flashlightView).setOnScanResultCallback(this);
    }

    /**
     * 初始化View
     */
    public void initViews() {

        this.previewView = findViewById(getPreviewViewId());
        int flashlightId = getFlashlightViewId();
        // A torch id of View.NO_ID or 0 means no torch button, and toggleTorch then only flips the
        // torch.
        if (flashlightId != View.NO_ID && flashlightId != 0) {
            this.flashlightView = findViewById(flashlightId);
            if (flashlightView != null) {
                flashlightView.setOnClickListener(new ScanViewClickListener(this));
            }
        }

        // The manager is built only after previewView is looked up, because it is given that view
        // to draw the preview into.
        cameraScanManager = new BaseCameraScan<>(this, this, previewView);

        // 绑定CameraScan
        bindCameraScan(cameraScanManager);
        // Starts the camera, or asks for it, once bound: a first visit scans whatever an ad gate says.
        requestCameraPermission();
    }

    /**
     * 获取预览控件Id
     */
    public int getPreviewViewId() {
        // Subclasses with a different layout override this id together with getLayoutId.
        return R.id.previewView;
    }

    /**
     * 获取手电筒控件Id
     */
    public int getFlashlightViewId() {
        return R.id.ivFlashlight;
    }

    public int getLayoutId() {
        return R.layout.camera_scan;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because the findViewById calls there search
        // this content.
        setContentView(getLayoutId());
        // 初始化View
        initViews();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replies with other request codes only reach the superclass.
        if (requestCode == 134) {
            handlePermissionResult(permissions, grantResults);
        }
    }

    public void handlePermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // If every permission is granted, requestCameraPermission now sees the grant and starts
        // the camera; any denial closes the screen.
        if (PermissionUtils.isAllGranted(permissions, grantResults)) {
            requestCameraPermission();
        } else {
            finish();
        }
    }
}
