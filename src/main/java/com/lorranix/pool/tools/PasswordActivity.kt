/*
 * Shows a password screen whose hint depends on whether a password is already stored, and wires
 * the back, visibility-toggle and save buttons to listener objects that receive this activity.
 * Next to the form it manages a native ad in frameAd: both onResume and the handler's message 7
 * register a PasswordCallback in AdLoadCallbackHolder and then call showAdIfNeeded. Once an ad is
 * shown, isActive is cleared and the shared callback removed until message 7 arrives after
 * getBraceTimeMillis(), which spaces showings apart. onPause clears the resumed flag, and
 * onDestroy drops the loader, the callback and pending messages.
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
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.entybean.RevenueBean
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import databinding.ActivityPasswordBinding
import nativead.NativeAdLoader
import app.pdf.ui.BasicActivity
import app.pdf.ui.EmptyAction
import app.pdf.ui.PasswordBackClickListener
import app.pdf.ui.PasswordCallback
import app.pdf.ui.PasswordSaveClick
import app.pdf.ui.PasswordVisibilityClickListener
import app.pdf.ui.PasswordVisibilityListener
import ui.logCondition
import app.util.AppState
import app.util.KeyValueStore

class PasswordActivity : BasicActivity() {
    /**
     * Gate for showAdIfNeeded: it becomes false when an ad is shown and true again only when
     * message 7 runs.
     */
    var isActive = false
    @JvmField
    var pdfInfo: EntityPdfInfo? = null
    /**
     * On first run, showAdIfNeeded allows an ad only while this equals 2.
     */
    var resumeCount = 0
    @JvmField
    var isPasswordHidden = false
    @JvmField
    var isUserNameHidden = false
    lateinit var binding: ActivityPasswordBinding
    @JvmField
    var nativeAdLoader: NativeAdLoader? = null
    @JvmField
    var isAdShowing = false
    /**
     * Set in onResume and cleared in onPause, so an ad is attempted only while the screen is in
     * the foreground.
     */
    @JvmField
    var isResumed = false
    @JvmField
    var toDetailPage = false

    // Message 7 re-arms the native ad once the delay after a shown ad has passed.
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    isActive = true
                    Log.d("PasswordActivity", "refreshShowAd: ")
                    isAdShowing = false
                    AdLoadCallbackHolder.current = PasswordCallback(this@PasswordActivity)
                    showAdIfNeeded()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        // A missing extra leaves pdfInfo null.
        pdfInfo = intent.getSerializableExtra("info") as EntityPdfInfo?
        toDetailPage = intent.getBooleanExtra("toDetailPage", false)
        binding = ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UltimateBarX.addStatusBarTopPadding(binding.root)
        UltimateBarX.addNavigationBarBottomPadding(binding.root)
        UltimateBarX.statusBar(this)
            .fitWindow(false)
            .light(true)
            .transparent()
            .apply()
        binding.title.setOnClickListener(PasswordBackClickListener(this))


        // The flag defaults to false when nothing is stored. The same value is passed to
        // PasswordSaveClick.
        val isSetPwd = KeyValueStore.getCommonInstance().getCommonValue(false, "is_set_pwd") as Boolean
        binding.password.setHint(if (isSetPwd) R.string.pws_hint_enter else R.string.pws_hint_set)


        // Both flags still hold their initial false here, so each toggle starts with
        // ic_pass_visible.
        if (isPasswordHidden) {
            binding.passVis.setImageResource(R.mipmap.ic_pass_invisible)
        } else {
            binding.passVis.setImageResource(R.mipmap.ic_pass_visible)
        }

        if (isUserNameHidden) {
            binding.userNameVis.setImageResource(R.mipmap.ic_pass_invisible)
        } else {
            binding.userNameVis.setImageResource(R.mipmap.ic_pass_visible)
        }

        binding.passVis.setOnClickListener(PasswordVisibilityClickListener(this))
        binding.userNameVis.setOnClickListener(PasswordVisibilityListener(this))

        binding.next.setOnClickListener(PasswordSaveClick(this, isSetPwd))

    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Cycles 0..2; the third resume lets a pending ad show again.
        resumeCount++
        if (resumeCount > 2) {
            resumeCount = 0
        }
        // The callback is registered before the ad attempt, so the shared holder points at this
        // screen.
        AdLoadCallbackHolder.current = PasswordCallback(this)
        showAdIfNeeded()
    }

    fun showAdIfNeeded() {
        Log.i("PasswordActivity", "isMetVisible: ${AppState.isFirstRun}")
        // On first run, the first resume gives count 1, so nothing is shown. The second gives 2,
        // which shows the ad, ends the first run and resets the count. After that, visibility
        // depends only on the user not being logged in.
        val isMetVisible: Boolean
        if (AppState.isFirstRun) {
            Log.i("PasswordActivity", "reTimes: $resumeCount")
            if (resumeCount == 2) {
                AppState.isFirstRun = false
                resumeCount = 0
                isMetVisible = true
            } else {
                isMetVisible = false
            }
        } else {
            isMetVisible = !AppState.isLoggedIn
        }

        val metDisplayCondition = isMetVisible && isResumed
        logCondition("metDisplayCondition: isMetVisible", metDisplayCondition, "PasswordActivity")
        logCondition("metDisplayCondition: ", metDisplayCondition && isActive, "PasswordActivity")
        if (metDisplayCondition && isActive) {
            // showNativeAd for slot 240 reports whether an ad was shown. On success the gate
            // closes and message 7 is scheduled to reopen it.
            isAdShowing = showNativeAd(binding.frameAd,240)
            if (isAdShowing) {
                onAdClicked = false
                isActive = false
                AdLoadCallbackHolder.current = null
                handler.sendEmptyMessageDelayed(
                    7, getBraceTimeMillis()
                )
            } else {
                // With no ad shown, if an ad for the slot is still being requested and slot 240
                // may show, any earlier loader is hidden and a shimmering skeleton placeholder
                // replaces it in frameAd.
                val revenueBean: RevenueBean? = AdsUtils.getAdBeanForSlot(true)
                if (revenueBean != null && revenueBean.isRequesting && AdsUtils.canShowAd(240)) {
                    nativeAdLoader?.hide()
                    nativeAdLoader = NativeAdLoader.NativeAdLoaderBuilder(binding.frameAd).apply {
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

    override fun onBackPressed() {
        // The interstitial for slot 267 is requested before the default back handling runs.
        showInterstitialAd(267, true, false, EmptyAction(), null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAdLoader?.hide()
        // The holder is cleared only while it still holds this instance's callback, so one
        // registered by another PasswordActivity is left in place.
        if ((AdLoadCallbackHolder.current as? PasswordCallback)?.activity === this) AdLoadCallbackHolder.current = null
        // Dropping a pending message 7 keeps the handler from calling showAdIfNeeded after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
    companion object {
        const val defaultValue = 0
    }
}
