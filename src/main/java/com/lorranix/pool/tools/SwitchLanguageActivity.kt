/*
 * Shows a list of five languages with a native ad panel below that refreshes itself. onCreate
 * builds the language entries and hands them, with the fromLauncher flag, to LanguageAdapter. Each
 * onResume advances retryCount, registers a SwitchLanguageListener as the shared ad callback and
 * calls tryShowNativeAd. When an ad shows, canShowAd is cleared and message 7 is posted after
 * getBraceTimeMillis. The handler then sets canShowAd again and retries. The flags resumed,
 * canShowAd and adShowing, plus the shared AdLoadCallbackHolder.current, tie these steps together.
 */
package com.lorranix.pool.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.set.seal.tools.R
import com.lorranix.pool.tools.application.AppApplication
import com.lorranix.pool.tools.entybean.LanguageBean
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import ads.AdsUtils

import nativead.NativeAdLoader

import app.pdf.ui.EmptyAction

import app.pdf.adapter.LanguageAdapter
import ui.logCondition
import app.pdf.ui.BasicActivity
import app.pdf.ui.SwitchLanguageBackListener
import app.pdf.ui.SwitchLanguageClickListener
import app.pdf.ui.SwitchLanguageListener

import app.ui.binding.RecyclerPanelBinding

import app.util.AppState

class SwitchLanguageActivity : BasicActivity() {


    private lateinit var binding: RecyclerPanelBinding
    @JvmField
    var fromLauncher = false
    /**
     * The ad is visible only if three checks pass. On first run it is visible only when retryCount
     * is 2, and that pass also ends first run and resets the count. Otherwise it is visible only
     * when the user is not logged in. The screen must also be resumed, and canShowAd must still be
     * set.
     */
    fun tryShowNativeAd(){
        Log.i(TAG,"isMetVisible: ${AppState.isFirstRun}")
        val isMetVisible = if (AppState.isFirstRun) {
            Log.i(TAG, "reTimes: $retryCount")
            if (retryCount == 2) {
                AppState.isFirstRun = false
                retryCount = 0
                true
            } else {
                false
            }
        } else {
            !AppState.isLoggedIn
        }
        val metDisplayCondition = isMetVisible && resumed
        logCondition("metDisplayCondition: isMetVisible",metDisplayCondition,TAG)
        val shouldShowAd = metDisplayCondition && canShowAd
        logCondition("metDisplayCondition: ",shouldShowAd,TAG)
        if (shouldShowAd) {
            // adShowing holds whether showNativeAd put an ad into frameContainer for slot 239.
            adShowing = showNativeAd(binding.frameContainer, 239)
            if (adShowing) {
                onAdClicked = false

                // Clearing canShowAd blocks further attempts until the handler gets message 7.
                // That message is the only path that sets canShowAd again after onCreate.
                canShowAd = false
                AdLoadCallbackHolder.current = null
                handler.sendEmptyMessageDelayed(7, getBraceTimeMillis())
            } else {
                // If no ad was shown but the slot's ad is still loading, the old loader is hidden.
                // A shimmering skeleton placeholder then fills the same container.
                val adBean = AdsUtils.getAdBeanForSlot(true)
                    if (adBean != null && adBean.isRequesting) {
                        if (AdsUtils.canShowAd(239)){
                            nativeAdLoader?.hide()

                            val builder = NativeAdLoader.NativeAdLoaderBuilder(binding.frameContainer)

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
     * Driven by onResume in a 1, 2, 0 cycle. For example, the first resume makes it 1, so no ad
     * shows on first run. The second resume makes it 2 and the ad becomes visible.
     */
    private var retryCount = 0
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate( bundle: Bundle?) {
        super.onCreate(bundle)

        Log.d(TAG, "onCreate: ")
        // Set at creation so that the first onResume is allowed to try an ad.
        canShowAd = true
        // Defaults to false when the extra is missing. When true, the back icon is hidden and
        // emptyText is shown.
        fromLauncher = intent.getBooleanExtra("fromLauncher",false)
        binding = RecyclerPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UltimateBarX.addStatusBarTopPadding(binding.panelLayout)
        UltimateBarX.addNavigationBarBottomPadding(binding.panelLayout)
        UltimateBarX.statusBar(this)
            .fitWindow(false)
            .light(true)
            .transparent()
            .apply()
        if (fromLauncher){
            binding.iconImage.visibility = View.GONE
        }else{
            binding.iconImage.visibility = View.VISIBLE
        }

        binding.iconImage.setOnClickListener(SwitchLanguageBackListener(this))
        binding.listView.layoutManager = LinearLayoutManager(this)

        // The order in which entries are added is the order the adapter receives them.
        val list: MutableList<LanguageBean?> = mutableListOf()

        var languageBean = LanguageBean()
        languageBean.languageName =
            AppApplication.appContext.getString(R.string.language_english)
        languageBean.languageImageId = R.mipmap.ic_english
        languageBean.languageCode = "en"


        val languageBean2 = LanguageBean()
        languageBean2.languageName =
            AppApplication.appContext.getString(R.string.language_spanish)
        languageBean2.languageImageId = R.mipmap.ic_spanish
        languageBean2.languageCode = "es"


        val languageBean3 = LanguageBean()
        languageBean3.languageName =
            AppApplication.appContext.getString(R.string.language_french)
        languageBean3.languageImageId = R.mipmap.ic_french
        languageBean3.languageCode = "fr"

        val languageBean4 = LanguageBean()
        languageBean4.languageName =
            AppApplication.appContext.getString(R.string.language_germany)
        languageBean4.languageImageId = R.mipmap.ic_germany
        languageBean4.languageCode = "de"

        val languageBean5 = LanguageBean()
        languageBean5.languageName =
            AppApplication.appContext.getString(R.string.language_jp)
        languageBean5.languageImageId = R.mipmap.ic_japanse
        languageBean5.languageCode = "ja"


        list.add(languageBean)
        list.add(languageBean2)
        list.add(languageBean3)
        list.add(languageBean4)
        list.add(languageBean5)

        val adapter = LanguageAdapter(this, list,fromLauncher)


        binding.listView.adapter = adapter
        if (fromLauncher) {
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE
        }

        binding.emptyText.setOnClickListener(SwitchLanguageClickListener(this))
    }


    @JvmField
    var nativeAdLoader: NativeAdLoader? = null
    /**
     * True only between onResume and onPause. A message 7 that arrives while paused leaves
     * canShowAd set but shows nothing, so the next onResume tries again.
     */
    private var resumed = false
    private var canShowAd = false
    @JvmField
    var adShowing = false
    override fun onResume() {
        super.onResume()
        resumed = true
        // Pre-increment then wrap, so that three resumes take the count from 0 to 1, then 2, then
        // 0.
        if (++retryCount > 2){
            retryCount = 0
        }
        // AdLoadCallbackHolder.current is set to null when an ad is shown, so it is set again on
        // every resume and before every retry.
        AdLoadCallbackHolder.current = SwitchLanguageListener(this)
        tryShowNativeAd()
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    canShowAd = true
                    Log.d(TAG, "refreshShowAd: ")
                    // The ad is treated as gone, and the shared callback is registered again
                    // before retrying.
                    adShowing = false

                    AdLoadCallbackHolder.current = SwitchLanguageListener(this@SwitchLanguageActivity)
                    tryShowNativeAd()
                }
            }
        }
    }
    override fun onBackPressed() {
        // Same order as in Settings: the interstitial call for slot 288 comes before the default
        // back handling.
        showInterstitialAd(288, true, false, EmptyAction(), null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAdLoader?.hide()
        // The shared callback is cleared only if it still points at this activity. A listener
        // registered later by another screen stays in place.
        if ((AdLoadCallbackHolder.current as? SwitchLanguageListener)?.activity === this) AdLoadCallbackHolder.current = null
        // Drops any pending message 7, so no retry runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        const val DEFAULT_INT = 0
        private const val TAG = "SwitchLanguageActivity_c"
    }
}
