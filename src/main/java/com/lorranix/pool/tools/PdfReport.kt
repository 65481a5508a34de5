/*
 * Shows a report screen for one PDF record passed in the intent: its name, its period and the
 * image of the first photo that passes the recycle-bin filter, with listeners on the footer and
 * the action button. Each onResume and each delayed handler message runs checkDisplayCondition,
 * which uses AppState, a resume counter and the canShowAd flag to decide whether to show a native
 * ad in rootLayout. After a successful show, canShowAd stays false and the shared
 * AdLoadCallbackHolder is cleared until message 7 arrives after getBraceTimeMillis, which re-arms
 * both and checks again. onDestroy releases the loader, the callback and pending messages.
 */
package com.lorranix.pool.tools

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import app.pdf.ui.EmptyAction

import ads.AdsUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.set.seal.tools.R
import com.lorranix.pool.tools.entybean.DetailPhotoInfo
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import app.ui.binding.ButtonBinding
import nativead.NativeAdLoader
import app.util.AppState

import app.pdf.ui.BasicActivity
import ui.logCondition
import app.pdf.ui.PdfReportCallback
import app.pdf.ui.PdfReportClickListener
import app.pdf.ui.PdfReportFilter
import app.pdf.ui.PdfReportListener
import app.pdf.ui.PhotoRecycleBinFilter



import java.io.File
import java.util.HashMap
import java.util.stream.Collectors

/**
 * 报表界面
 *
 * 负责展示PDF报表预览，并异步加载原生广告。
 */

class PdfReport : BasicActivity() {
    @JvmField
    var pdfInfo: EntityPdfInfo? = null
    /**
     * Counts resumes modulo three: onResume increments it and resets it to 0 once it passes 2, so
     * it runs 1, 2, 0, 1, 2; checkDisplayCondition also resets it when it uses the value 2.
     */
    var retryCount = 0

    // ViewBinding 变量定义
    lateinit var binding: ButtonBinding

    @JvmField
    var adDisplayed = false
    /**
     * True between onResume and onPause; checkDisplayCondition requires it, so no ad is shown
     * while the screen is paused.
     */
    var resumed = false
    @JvmField
    var nativeAdLoader: NativeAdLoader? = null
    /**
     * Is false after an ad is shown and is set true again only by onCreate or message 7, so the
     * next display waits out the refresh delay.
     */
    var canShowAd = false

    // 消息 7：重新检查并刷新广告
    val handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Runs on the main looper, so the recheck touches views on the UI thread; what 7 is the only
     * message handled.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 7) {
                canShowAd = true
                Log.d("PdfReport_report", "refreshShowAd: ")
                adDisplayed = false
                // Re-registers this screen's callback, because it is cleared after every
                // successful show.
                AdLoadCallbackHolder.current = PdfReportCallback(this@PdfReport)
                checkDisplayCondition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canShowAd = true
        // The cast is nullable, so a missing extra leaves pdfInfo null; the text and photo code
        // below use safe calls.
        pdfInfo = this.intent.getSerializableExtra("info") as EntityPdfInfo?

        // 1. 初始化 ViewBinding
        binding = ButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 2. 设置点击监听器
        val rootClickListener = PdfReportClickListener(this)
        binding.footerLayout.setOnClickListener(rootClickListener)

        //初始化数据
        binding.titleText.text = pdfInfo?.pdfName
        binding.descriptionText.text = pdfInfo?.pdfCreatePeriod

        // This is null when pdfInfo or its photo list is null, and the size check below treats
        // that as empty and loads no icon.
        val dataFilter = pdfInfo?.photoInfoArrayList?.stream()
            ?.filter(PdfReportFilter(PhotoRecycleBinFilter.INSTANCE))
            ?.collect(Collectors.toList())
        if ((dataFilter?.size?:0) > 0) {
            // Both caches are skipped, so the icon is decoded from the file on every load rather
            // than from a cached copy.
            Glide.with(this)
                .load(
                    Uri.fromFile(
                        dataFilter?.firstOrNull()
                            ?.let { File(it.imagePath) }
                    )
                )
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.iconImage)
        }

        val openFileClickListener = PdfReportListener(this)
        binding.actionButton.setOnClickListener(openFileClickListener)
    }


    override fun onResume() {
        super.onResume()
        resumed = true
        // Example on first run: the first resume gives 1 and no ad, and the second gives 2 and
        // passes the first-run check.
        retryCount++
        if (retryCount > 2) {
            retryCount = 0
        }
        // The callback is registered before the check so that ad load results can reach this
        // screen.
        AdLoadCallbackHolder.current = PdfReportCallback(this)

        checkDisplayCondition()
    }

    fun checkDisplayCondition() {
        Log.i("PdfReport_report", "isMetVisible: " + AppState.isFirstRun)
        // On first run the ad is visible only when retryCount is exactly 2, which also ends the
        // first run and resets the counter; otherwise it is visible only to users who are not
        // logged in.
        var isMetVisible = if (AppState.isFirstRun) {
            Log.i("PdfReport_report", "reTimes: " + retryCount)
            if (retryCount == 2) {
                AppState.isFirstRun = false
                retryCount = 0
                true
            } else
                false
        } else
            !AppState.isLoggedIn
        isMetVisible = isMetVisible && resumed
        logCondition("metDisplayCondition: isMetVisible", isMetVisible, "PdfReport_report")

        val metDisplayCondition = isMetVisible && canShowAd

        logCondition("metDisplayCondition: ", metDisplayCondition, "PdfReport_report")

        if (metDisplayCondition) {
            // Slot 15 is the same slot that AdsUtils.canShowAd checks below.
            adDisplayed = showNativeAd(binding.rootLayout, 15)
            if (adDisplayed) {
                onAdClicked = false
                // Disarm until message 7 so that this success is not repeated on the next resume;
                // the shared callback is dropped until the delayed message registers it again.
                canShowAd = false
                AdLoadCallbackHolder.current = null
                val nextRefreshDelayMs = getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, nextRefreshDelayMs)
            } else {
                // Fallback when nothing was shown: if an ad for the slot is still being requested
                // and slot 15 may show, any earlier loader is hidden and a new shimmering skeleton
                // loader is placed over rootLayout.
                val adBean = AdsUtils.getAdBeanForSlot(true)
                val isRequesting =
                    if (adBean != null) adBean.isRequesting else false
                if (isRequesting) {
                    if (AdsUtils.canShowAd(15)) {
                        if (nativeAdLoader != null) {
                            nativeAdLoader!!.hide()
                        }
                        val builder = NativeAdLoader.NativeAdLoaderBuilder(binding.rootLayout)
                        builder.skeletonLayout = R.layout.ad_native_lat_media_skeleton
                        builder.shimmer = true
                        builder.prepare()
                        builder.angle = 20
                        builder.duration = 3000
                        nativeAdLoader = builder.show()
                    }
                }
            }
        }
    }

    /**
     * Reopens MainActivity with the same record under "info", requests interstitial slot 12, then
     * finishes this screen.
     */
    fun returnToMain() {
        val map: MutableMap<String?, Any?> = HashMap()
        map["info"] = pdfInfo
        startActivityWithExtras(this, MainActivity::class.java, map)
        showInterstitialAd(12, true, true, EmptyAction(), null)
        finish()
    }

    /**
     * returnToMain already finishes the activity before the default back handling runs.
     */
    override fun onBackPressed() {
        returnToMain()
        super.onBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAdLoader?.hide()
        // Clears the holder only if it still holds this screen's callback, leaving any callback
        // that another screen has set since.
        if ((AdLoadCallbackHolder.current as? PdfReportCallback)?.report === this) AdLoadCallbackHolder.current = null
        // Drops any pending message 7 so the handler does not recheck after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val defaultCode: Int = 0
    }

    override fun onPause() {
        super.onPause()
        // Stops checkDisplayCondition from showing an ad until the next onResume.
        resumed = false
    }
}
