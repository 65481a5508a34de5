/*
 * Shows the unrecycled PDFs as a grid, or a header when there are none, and runs a native ad slot
 * in frameAd. onResume rebinds the click listeners, marks the screen resumed, advances retryCount,
 * registers a PrivacyPdfCallback in AdLoadCallbackHolder, then calls tryShowAd. After an ad shows,
 * canShowAd is cleared and message 7 is posted after getBraceTimeMillis; handling it re-enables
 * showing, registers a new callback and calls tryShowAd again. onPause clears isResumed, so a
 * later refresh shows nothing while hidden.
 */
package com.lorranix.pool.tools

import ads.AdsUtils
import app.pdf.adapter.GridSpacingDecoration
import app.pdf.adapter.PdfAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.google.android.gms.internal.ads.dpToPx
import com.set.seal.tools.R
import databinding.ActivityPrivacyPdfBinding
import listener.AdClickListener
import listener.AdDismissListener
import nativead.NativeAdLoader
import ui.logCondition
import app.pdf.ui.BasicActivity
import app.pdf.ui.EmptyAction
import app.pdf.ui.PrivacyPasswordClick
import app.pdf.ui.PrivacyPdfBackListener
import app.pdf.ui.PrivacyPdfCallback
import app.util.AppState

class PrivacyPdfActivity : BasicActivity() {
    private lateinit var binding: ActivityPrivacyPdfBinding
    private var adapter: PdfAdapter? = null

    private val logTag = "PrivacyPdfActivity"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val itemSpace = 20f.dpToPx()
    private var columnSpace = 20f.dpToPx()
    private var columnCount = 3
    private var spacing =
        GridSpacingDecoration(itemSpace, columnSpace, columnCount)

    /**
     * True only between onResume and onPause; tryShowAd shows nothing while it is false.
     */
    private var isResumed = false

    /**
     * Runs 1, 2, 0 over successive resumes: the third resume takes it to 3, which resets it to 0.
     * tryShowAd also resets it when it acts on the value 2.
     */
    private var retryCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canShowAd = true
        binding = ActivityPrivacyPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindClickListeners()
        val layoutManager = GridLayoutManager(this, columnCount)
        binding.mainList.layoutManager = layoutManager
        val pdfList = listUnrecycledPdfs()

        // DEFAULT_VALUE serves as the empty size, so an empty list shows the header instead of the
        // grid.
        if (pdfList.size == DEFAULT_VALUE) {
            binding.header.headerLayout.visibility = View.VISIBLE
            binding.mainList.visibility = View.GONE
        } else {
            adapter = PdfAdapter(this@PrivacyPdfActivity, pdfList, 0).apply {
                openDetailDirectly = false
            }
            binding.mainList.visibility = View.VISIBLE
            binding.header.headerLayout.visibility = View.GONE
            binding.mainList.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        bindClickListeners()
        isResumed = true
        retryCount++
        if (retryCount > 2) retryCount = 0
        AdLoadCallbackHolder.current = PrivacyPdfCallback(this)
        tryShowAd()
    }

    @JvmField
    var adLoader: NativeAdLoader? = null
    /**
     * Set in onCreate, cleared once an ad is shown, and set again by message 7, so at most one ad
     * is up until that delay passes.
     */
    private var canShowAd: Boolean = false
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @JvmField
    var adShown = false

    fun tryShowAd() {
        Log.i(logTag, "isMetVisible: " + AppState.isFirstRun)
        // On first run an ad is allowed only when retryCount is 2, for example on the second
        // resume (1, then 2); that also clears isFirstRun. After first run, only logged-out users
        // qualify.
        val isMetVisible = if (AppState.isFirstRun) {
            Log.i(logTag, "reTimes: " + retryCount)
            if (retryCount == 2) {
                AppState.isFirstRun = false
                retryCount = DEFAULT_VALUE
                true
            } else {
                false
            }
        } else {
            if (!AppState.isLoggedIn) {
                true
            } else {
                false
            }
        }

        val metDisplayCondition =
            isMetVisible && isResumed
        logCondition("metDisplayCondition: isMetVisible", metDisplayCondition, logTag)
        // The list is queried again here, so an ad only shows while at least one PDF exists.
        val contentShowAd =
            metDisplayCondition && canShowAd && listUnrecycledPdfs().size > DEFAULT_VALUE
        logCondition("metDisplayCondition: ", contentShowAd, logTag)
        if (contentShowAd) {
            // Slot 272 is tried first; the result is kept in adShown.
            adShown = showNativeAd(binding.frameAd, 272)
            if (adShown) {
                onAdClicked = false
                canShowAd = false
                // The shared callback stays cleared while this ad is up; message 7 registers a new
                // one.
                AdLoadCallbackHolder.current = null
                val delayMs = getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, delayMs)
            } else {
                // If nothing showed but the slot is still requesting and 272 may show, a
                // shimmering skeleton fills frameAd. Any earlier loader is hidden first, so only
                // one placeholder remains.
                val adBean = AdsUtils.getAdBeanForSlot(true)
                if (adBean != null) {
                    if (adBean.isRequesting) {
                        if (AdsUtils.canShowAd(272)) {
                            adLoader?.hide()
                            adLoader = NativeAdLoader.NativeAdLoaderBuilder(binding.frameAd).apply {
                                skeletonLayout = R.layout.ad_native_lat_index_skeleton
                                shimmer = true
                                prepare()
                                angle = 20
                                duration = 3000
                            }.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * When the ad is dismissed, opens CreatePdf with the map entries as extras.
     */
    class LaunchCreatePdfListener(
        private val activity: PrivacyPdfActivity,
        private val map: HashMap<String, Any>
    ) : AdDismissListener {
        override fun onDismiss() {
            startActivityWithExtras(activity, CreatePdf::class.java, map)
        }
    }

    /**
     * Click listener that ignores the click.
     */
    class EmptyIntListener : AdClickListener {
        override fun onAdClick(arrangeId: Int) {

        }
    }


    /**
     * Runs on the main looper; only message 7, the ad refresh, is handled.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    canShowAd = true
                    Log.d(logTag, "refreshShowAd: ")
                    adShown = false
                    AdLoadCallbackHolder.current = PrivacyPdfCallback(this@PrivacyPdfActivity)
                    tryShowAd()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Slot 267 is requested, then the default back handling runs within the same call.
        showInterstitialAd(267, true, false, EmptyAction(), null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending message 7 so the refresh cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
        // The fallback loader and the shared ad callback let go of this screen.
        adLoader?.hide()
        // The holder is cleared only if it still points at this instance's callback, so a callback
        // set by another screen is kept.
        if ((AdLoadCallbackHolder.current as? PrivacyPdfCallback)?.activity === this) AdLoadCallbackHolder.current = null
    }

    private fun bindClickListeners() {
        // The title bar goes back; the create button starts a private PDF.
        binding.titleLayout.setOnClickListener(PrivacyPdfBackListener(this@PrivacyPdfActivity))
        binding.createPdfButton.setOnClickListener(PrivacyPasswordClick(this@PrivacyPdfActivity))
    }


}
