/*
 * Runs a QR-code camera scanner that passes each decoded text to ScanReportActivity and keeps a
 * native ad in the frame_ad container. The lifecycle hooks and the permission result all lead into
 * checkAndLoadAd. It shows an ad only when the screen is resumed, the first-run or login check
 * passes and currentAdExists is set. After an ad is shown, handler message 7 is posted with a
 * delay and sets the flag again, so ads refresh on a timer rather than on every resume.
 * AdLoadCallbackHolder.current is shared static state: this screen sets it before loading and
 * clears it once an ad shows or the screen is destroyed.
 */
package com.lorranix.pool.tools

import ads.AdsUtils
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
import app.pdf.ui.EmptyAction
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.google.zxing.Result
import com.set.seal.tools.R
import com.lorranix.pool.tools.application.AppApplication
import com.lorranix.pool.tools.entybean.ScanResultBeans
import nativead.NativeAdLoader
import permission.PermissionUtils
import app.util.AppState
import app.pdf.ui.BasicActivity
import app.pdf.ui.ScanActivityCallback
import app.pdf.ui.ScanBackClickListener
import app.pdf.ui.ViewfinderScanActivity
import ui.logCondition

class ScanActivity : ViewfinderScanActivity() {
    /**
     * Counts resumes in a 0..2 cycle for the first-run check in isMetVisible, because onResume
     * wraps it back to 0 once it passes 2.
     */
    private var onResumeTime = 0
    @JvmField
    var nativeAdView: NativeAdLoader? = null
    private var frameAd: FrameLayout? = null
    /**
     * Gate for showing a native ad. onCreate and message 7 set it, and a shown ad clears it, so at
     * most one ad is placed per refresh period.
     */
    private var currentAdExists = false
    @JvmField
    var isAdDisplayed = false

    companion object {
        private const val TAG = "ScanActivity"
    }

    override fun onResume() {
        super.onResume()
        // This call reads the counter before the increment below, and it clears
        // AppState.isFirstRun when it returns true, which changes the result of the later check
        // inside checkAndLoadAd.
        if (isMetVisible()) requestCameraPermission()
        isAppResumed = true
        onResumeTime++
        if (onResumeTime > 2) onResumeTime = 0
        // Ads are tried only once camera permission is held; otherwise handlePermissionResult
        // starts the load after the grant.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            AdLoadCallbackHolder.current = ScanActivityCallback(this)
            checkAndLoadAd()
        }
    }

    override fun onPause() {
        super.onPause()
        isAppResumed = false
    }

    private var isAppResumed = false

    /**
     * Message 7 is the delayed refresh that checkAndLoadAd posts. It reopens currentAdExists and
     * registers the callback again before retrying. The code needs this@ScanActivity because a
     * plain this would be the Handler.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    currentAdExists = true
                    Log.d(TAG, "refreshShowAd: ")
                    isAdDisplayed = false
                    AdLoadCallbackHolder.current = ScanActivityCallback(this@ScanActivity)
                    checkAndLoadAd()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAdView?.hide()
        // The identity check clears the shared callback only if it still belongs to this instance,
        // so a callback set by a newer screen is left in place.
        if ((AdLoadCallbackHolder.current as? ScanActivityCallback)?.activity === this) AdLoadCallbackHolder.current = null
        // Passing null removes every pending message, so a queued message 7 cannot call
        // checkAndLoadAd on a destroyed screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentAdExists = true
    }

    override fun onBackPressed() {
        showInterstitialAd(267, true, false, EmptyAction(), null)
        super.onBackPressed()
    }

    // 扫描结果回调
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis is turned off first so that further frames stop giving results while the report
        // opens. scanTime holds epoch millis as a string, which ScanReportActivity parses back
        // with toLong, and the extra key bean must match the key it reads.
        cameraScanManager.setAnalyzeImage(false)
        val bean = ScanResultBeans()
        bean.scanTime = System.currentTimeMillis().toString()
        bean.scanResult = result.result.text
        val intent = Intent(AppApplication.appContext, ScanReportActivity::class.java)
        intent.putExtra("bean", bean)
        startActivity(intent)
    }

    override fun toggleTorch() {
        super.toggleTorch()
        // Reads the torch state after super has toggled it. flashlightView must be an ImageView,
        // or the cast throws.
        val isTorchOn = cameraScanManager.isTorchEnabled
        (flashlightView as ImageView).setImageResource(if (isTorchOn) R.mipmap.ic_flash_on else R.mipmap.ic_flash_close)
    }

    override fun createAnalyzer(): Analyzer<Result>? {
        // Only QR codes are decoded, and only inside a centred area sized by the 0.8 ratio with
        // zero offsets, not the full frame.
        val decodeConfig = DecodeConfig().apply {
            hints = DecodeFormatManager.QR_CODE_HINTS
            isFullAreaScan = false
            areaRectRatio = 0.8f
            areaRectVerticalOffset = 0
            areaRectHorizontalOffset = 0
        }
        return MultiFormatAnalyzer(decodeConfig)
    }

    override fun bindCameraScan(cameraScan: CameraScan<Result>) {
        super.bindCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun handlePermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // If every permission is granted, the permission flow runs again and the ad load starts;
        // any denial closes the scanner.
        val granted = PermissionUtils.isAllGranted(permissions, grantResults)
        if (granted) {
            requestCameraPermission()
            AdLoadCallbackHolder.current = ScanActivityCallback(this)
            checkAndLoadAd()
        } else finish()
    }

    override fun initViews() {
        super.initViews()
        frameAd = findViewById(R.id.frame_ad)
        // The !! throws if the layout has no R.id.title.
        findViewById<RelativeLayout>(R.id.title)!!.setOnClickListener(ScanBackClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun getPreviewViewId(): Int = R.id.id_previewView

    override fun getFlashlightViewId(): Int = R.id.id_flash_light

    /**
     * On a first run this returns true once, when the counter is 2, and then turns first-run off;
     * after that it is true only for users who are not logged in. Trace with permission held: on
     * the first resume it sees 0, then 1, so false; on the second it sees 1, then 2 inside
     * checkAndLoadAd, so true.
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

    fun checkAndLoadAd() {
        val metIsMetVisible = isMetVisible() && isAppResumed
        logCondition("metDisplayCondition: isMetVisible", metIsMetVisible, TAG)
        val metDisplayCondition = metIsMetVisible && currentAdExists
        logCondition("metDisplayCondition: ", metDisplayCondition, TAG)
        if (metDisplayCondition) {
            // showNativeAd reports whether an ad was placed. On success the gate closes, the
            // shared callback is cleared and message 7 is scheduled after getBraceTimeMillis. On
            // failure loadAd may show a placeholder.
            isAdDisplayed = showNativeAd(frameAd, 238)
            if (isAdDisplayed) {
                onAdClicked = false
                currentAdExists = false
                AdLoadCallbackHolder.current = null
                val value = BasicActivity.getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, value)
            } else loadAd()
        }
    }

    private fun loadAd() {
        val adBean = AdsUtils.getAdBeanForSlot(true)
        // The shimmer placeholder appears only while an ad request is in flight and 238 passes
        // canShowAd. The previous loader is hidden first, so only one loader occupies frameAd.
        if (adBean?.isRequesting == true && AdsUtils.canShowAd(238)) {
            nativeAdView?.hide()
            nativeAdView = NativeAdLoader.NativeAdLoaderBuilder(frameAd).apply {
                skeletonLayout = R.layout.ad_native_lat_media_skeleton
                shimmer = true
                prepare()
                angle = 20
                duration = 3000
            }.show()
        }
    }
}
