package com.lorranix.pool.tools

import ads.AdManager
import analyze.Analyzer
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import barcode.MultiFormatAnalyzer
import callback.AdClickListenerImpl
import com.google.android.gms.internal.ads.ytvntvt_2
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.set.seal.tools.R
import com.lorranix.pool.tools.application.AppApplication
import com.lorranix.pool.tools.entybean.ScanResultBeans
import decode.AdService
import nativead.NativeAdLoader
import permission.PermissionUtils
import app.util.AppState
import app.pdf.ui.BasicActivity
import app.pdf.ui.ScanActivityCallback
import app.pdf.ui.ScanBackClickListener
import app.pdf.ui.ViewfinderScanActivity
import ui.log

/**
 * Camera scanner screen that also shows a native ad in frameAd and refreshes it on a timer while
 * the screen stays resumed.
 */
class ScanActivity : ViewfinderScanActivity() {
    private var onResumeTime = 0
    private var nativeAdView: NativeAdLoader? = null
    private var frameAd: FrameLayout? = null
    private var currentAdExists = false
    private var isAdDisplayed = false

    companion object {
        private const val TAG = "ScanActivity"
    }

    override fun onResume() {
        super.onResume()
        // isMetVisible() changes state, so calling it here can use up the first-run pass before
        // checkAndLoadAd runs.
        if (isMetVisible()) startCamera()
        isAppResumed = true
        // Across resumes onResumeTime runs 1, 2, 0, 1, 2 and so on. isMetVisible reads it to find
        // the resume that counts on a first run.
        onResumeTime++
        if (onResumeTime > 2) onResumeTime = 0
        // Without camera permission the ad steps wait. handlePermissionResult runs the same steps
        // once access is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ytvntvt_2.ttvtynnyt = ScanActivityCallback(this)
            checkAndLoadAd()
        }
    }

    override fun onPause() {
        super.onPause()
        isAppResumed = false
    }

    private var isAppResumed = false

    /**
     * Message 7 arrives after the delay set in checkAndLoadAd. It sets currentAdExists again so
     * the next attempt may show or load an ad.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    currentAdExists = true
                    Log.d(TAG, "refreshShowAd: ")
                    isAdDisplayed = false
                    ytvntvt_2.ttvtynnyt = ScanActivityCallback(this@ScanActivity)
                    checkAndLoadAd()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending refresh so it cannot act on a destroyed screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentAdExists = true
    }

    override fun onBackPressed() {
        showInterstitialAd(267, true, false, AdClickListenerImpl(), null)
        super.onBackPressed()
    }

    // 扫描结果回调
    override fun onScanResultCallback(result: AnalyzeResult<AdService>) {
        // Analysis stops before the report opens, so frames decoded in the meantime don't open a
        // second report.
        cameraScanManager.analyzeImage = false
        val bean = ScanResultBeans()
        // Stored as epoch milliseconds in text. ScanReportActivity parses it back with toLong.
        bean.scanTime = System.currentTimeMillis().toString()
        bean.scanResult = result.ynvtnvynty.text
        val intent = Intent(AppApplication.appContext, ScanReportActivity::class.java)
        intent.putExtra("bean", bean)
        startActivity(intent)
    }

    override fun toggleTorch() {
        super.toggleTorch()
        // Read after super.toggleTorch() so the icon matches the new state.
        val isTorchOn = cameraScanManager.isEnabled
        (flashlightView as ImageView).setImageResource(if (isTorchOn) R.mipmap.ic_flash_on else R.mipmap.ic_flash_close)
    }

    override fun createAnalyzer(): Analyzer<AdService>? {
        val decodeConfig = DecodeConfig().apply {
            ynvtnvynty = DecodeFormatManager.ynvtnvynty
            ynyvtynvt = false
            tnynnyn = 0.8f
            tvnvnv = 0
            nyttynn = 0
        }
        return MultiFormatAnalyzer(decodeConfig)
    }

    override fun bindCameraScan(cameraScan: CameraScan<AdService>) {
        super.bindCameraScan(cameraScan)
        (cameraScan as BaseCameraScan<*>).ttnntnn?.isReverseImageEnabled = true
    }

    override fun handlePermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // Scanning needs the camera, so a refusal closes the screen.
        val granted = PermissionUtils.checkGranted(permissions, grantResults)
        if (granted) {
            startCamera()
            ytvntvt_2.ttvtynnyt = ScanActivityCallback(this)
            checkAndLoadAd()
        } else finish()
    }

    override fun initViews() {
        super.initViews()
        frameAd = findViewById(R.id.frame_ad)
        findViewById<RelativeLayout>(R.id.title).setOnClickListener(ScanBackClickListener(this))
    }

    override val layoutId: Int
        get() = R.layout.activity_scan

    override val previewViewId: Int
        get() = R.id.id_previewView

    override val flashlightViewId: Int
        get() = R.id.id_flash_light

    /**
     * On a first run this returns true only when onResumeTime is 2, and then clears isFirstRun and
     * the counter, so later calls use the login check. Outside a first run it is true only while
     * the user is not logged in.
     */
    private fun isMetVisible(): Boolean {
        Log.i(TAG, "isMetVisible: ${AppState.isFirstRun}")
        return if (AppState.isFirstRun) {
            Log.i(TAG, "reTimes: $onResumeTime")
            if (onResumeTime == 2) {
                AppState.isFirstRun = false
                onResumeTime = 0
                true
            } else false
        } else !AppState.isLoggedIn
    }

    private fun checkAndLoadAd() {
        val metIsMetVisible = isMetVisible() && isAppResumed
        log("metDisplayCondition: isMetVisible", metIsMetVisible, TAG)
        val metDisplayCondition = metIsMetVisible && currentAdExists
        log("metDisplayCondition: ", metDisplayCondition, TAG)
        if (metDisplayCondition) {
            // Once an ad is shown, currentAdExists stays false until message 7 fires after
            // getBraceTimeMillis(). This keeps resumes in between from showing another ad.
            isAdDisplayed = showNativeAd(frameAd, 238)
            if (isAdDisplayed) {
                onAdClicked = false
                currentAdExists = false
                ytvntvt_2.ttvtynnyt = null
                val value = BasicActivity.getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, value)
            } else loadAd()
        }
    }

    /**
     * A new loader starts only when the slot's ad bean has isRequesting set and canShowAd(238)
     * allows it. Any earlier loader is destroyed first so only one fills frameAd.
     */
    private fun loadAd() {
        val adBean = AdManager.getAdBeanForSlot(true)
        if (adBean?.isRequesting == true && AdManager.canShowAd(238)) {
            nativeAdView?.destroy()
            nativeAdView = NativeAdLoader.NativeAdLoaderBuilder(frameAd).apply {
                layoutId = R.layout.ad_native_lat_media_skeleton
                enableProgress = true
                build()
                retryCount = 20
                timeoutMillis = 3000
            }.create()
        }
    }
}
