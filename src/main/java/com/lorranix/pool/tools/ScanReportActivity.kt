/*
 * Shows one scan result passed in the bean extra, with its text and its time formatted from epoch
 * millis, along with copy, back and scan-again actions and a native ad in frameAd. The ad logic
 * follows the scanner's. Every onResume registers a ScanReportCallback and calls checkAndLoadAd,
 * which shows an ad only when the screen is resumed, the first-run or login check passes and
 * currentAdExists is set. A shown ad closes that gate until handler message 7 reopens it after
 * getBraceTimeMillis, and onDestroy removes both the pending message and the shared callback.
 */
package com.lorranix.pool.tools

import ads.AdsUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.set.seal.tools.R
import com.lorranix.pool.tools.entybean.ScanResultBeans
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import databinding.ScanReportBinding
import nativead.NativeAdLoader
import app.util.AppState
import app.pdf.ui.BasicActivity
import app.pdf.ui.CopyScanResultListener
import app.pdf.ui.ScanReportBackListener
import app.pdf.ui.ScanReportCallback
import app.pdf.ui.ScanReportEmptyCallback
import app.pdf.ui.ScanReportOpenScannerClickListener
import ui.logCondition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScanReportActivity : BasicActivity() {
    /**
     * Resume counter that cycles through 0..2 for the first-run check in checkAndLoadAd.
     */
    private var onResumeTime = 0
    private var currentAdExists = false
    @JvmField
    var isAdDisplayed = false
    private lateinit var binding: ScanReportBinding
    var scanResultBean: ScanResultBeans? = null
    @JvmField
    var nativeAdView: NativeAdLoader? = null

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    currentAdExists = true
                    Log.d(logTag, "refreshShowAd: ")
                    isAdDisplayed = false
                    AdLoadCallbackHolder.current = ScanReportCallback(this@ScanReportActivity)
                    checkAndLoadAd()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentAdExists = true
        // The nullable cast leaves scanResultBean null when the extra is missing, and bindViews
        // handles that null.
        scanResultBean = intent.getSerializableExtra("bean") as ScanResultBeans?
        binding = ScanReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bars get padding because the status bar is made transparent and the window is set
        // not to fit system windows.
        UltimateBarX.addStatusBarTopPadding(binding.root)
        UltimateBarX.addNavigationBarBottomPadding(binding.root)
        UltimateBarX.statusBar(this).fitWindow(false).light(true).transparent().apply()
        bindViews()
    }

    private var isAppResumed = false
    override fun onResume() {
        super.onResume()
        isAppResumed = true
        // bindViews runs again on every resume and reapplies the listeners and text from the same
        // bean.
        bindViews()
        // The counter goes up before checkAndLoadAd reads it. On a first run, the first resume
        // sees 1 and shows nothing; the second sees 2, can show an ad and turns first-run off.
        onResumeTime++
        if (onResumeTime > 2) onResumeTime = 0
        AdLoadCallbackHolder.current = ScanReportCallback(this)
        checkAndLoadAd()
    }

    override fun onPause() {
        super.onPause()
        isAppResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending message 7 so the refresh cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAdView?.hide()
        if ((AdLoadCallbackHolder.current as? ScanReportCallback)?.activity === this) AdLoadCallbackHolder.current = null
    }

    override fun onBackPressed() {
        // MainActivity is started before the interstitial call and before super, which closes this
        // screen.
        startActivityWithExtras(this, MainActivity::class.java, null)
        showInterstitialAd(12, true, true, ScanReportEmptyCallback(), null)
        super.onBackPressed()
    }

    fun checkAndLoadAd() {
        Log.i(logTag, "isMetVisible: ${AppState.isFirstRun}")
        // Same check as the scanner's isMetVisible: on a first run it is true once, at counter 2,
        // which also clears first-run and resets the counter; otherwise it is true only when the
        // user is not logged in.
        val isMetVisible = if (AppState.isFirstRun) {
            Log.i(logTag, "reTimes: $onResumeTime")
            if (onResumeTime == 2) {
                AppState.isFirstRun = false
                onResumeTime = 0
                true
            } else {
                false
            }
        } else {
            !AppState.isLoggedIn
        }
        val metDisplayCondition = isMetVisible && isAppResumed
        logCondition("metDisplayCondition: isMetVisible", metDisplayCondition, logTag)
        val shouldShowAd = metDisplayCondition && currentAdExists
        logCondition("metDisplayCondition: ", shouldShowAd, logTag)
        if (shouldShowAd) {
            // On success the gate closes and a refresh is scheduled. On failure a shimmer
            // placeholder replaces any earlier loader, but only while a request is in flight and
            // 15 passes canShowAd.
            isAdDisplayed = showNativeAd(binding.frameAd, 15)
            if (isAdDisplayed) {
                onAdClicked = false
                currentAdExists = false
                AdLoadCallbackHolder.current = null
                val value = getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, value)
            } else {
                val adBean = AdsUtils.getAdBeanForSlot(true)
                if (adBean?.isRequesting == true && AdsUtils.canShowAd(15)) {
                    nativeAdView?.hide()
                    nativeAdView = NativeAdLoader.NativeAdLoaderBuilder(binding.frameAd).apply {
                        skeletonLayout = R.layout.ad_native_lat_media_skeleton
                        shimmer = true
                        prepare()
                        angle = 20
                        duration = 3000
                    }.show()
                }
            }
        }
    }

    /**
     * This is declared after handler, but it is read only from methods and messages that run after
     * construction, so it is always set by then.
     */
    private val logTag = "ScanReportActivity"

    private fun bindViews() {
        binding.back.setOnClickListener(ScanReportBackListener(this))
        binding.scanResult.setText(scanResultBean?.scanResult)
        // Locale.US keeps the digits and pattern the same on every device locale. A missing bean
        // falls back to 0 millis, and a scanTime that is not a number makes toLong throw.
        binding.scanTime.setText(SimpleDateFormat("dd-MM-yyyy  HH:mm:ss", Locale.US).format(Date(scanResultBean?.scanTime?.toLong() ?: 0L)))
        binding.copy.setOnClickListener(CopyScanResultListener(this))
        binding.scanAgain.setOnClickListener(ScanReportOpenScannerClickListener(this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
