/*
 * Runs a screen that shows the non-deleted photo pages of one PDF record in a two-column grid and
 * fits a native ad into a container on the same screen. onResume rebuilds the grid and then calls
 * checkAndShowAd, which combines the resume counter, first-run and login flags and the visibility
 * flag before it tries to show an ad. After an ad is shown, the delayed message 7 reopens the gate
 * and checks again, so ads keep coming back while the screen stays visible. onPause, onDestroy and
 * the shared AdLoadCallbackHolder slot decide when that loop stops.
 */
package com.lorranix.pool.tools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.google.android.gms.internal.ads.DisplayUnits
import com.set.seal.tools.R
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import nativead.NativeAdLoader
import ads.AdsUtils
import app.pdf.adapter.GridSpacingDecoration
import app.pdf.adapter.PdfDetailAdapter
import app.pdf.ui.BasicActivity
import app.pdf.ui.PdfDetailsActionHandler
import app.pdf.ui.PdfDetailsAddPagesListener
import app.pdf.ui.PdfDetailsBackListener
import app.pdf.ui.PdfDetailsListener
import app.pdf.ui.PdfDetailsNoopAction
import ui.logCondition
import app.ui.ViewClickHandler
import app.ui.binding.MainBinding
import app.util.AppState

class PdfDetails : BasicActivity() {

    /**
     * Bound to the main looper, so the delayed ad refresh runs on the UI thread and may touch the
     * views.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 7 is the one queued after an ad is shown. It reopens the gate, clears
                // adReady and registers a new listener before checking again, so a new ad can be
                // placed once the pause is over.
                7 -> {
                    adCanShow = true
                    Log.d("PdfDetails_details", "refreshShowAd: ")
                    adReady = false
                    AdLoadCallbackHolder.current = PdfDetailsListener(this@PdfDetails)
                    checkAndShowAd()
                }
            }
        }
    }
    /**
     * Set true by onResume and false by onPause. checkAndShowAd requires it, so a delayed refresh
     * that fires while the screen is in the background shows nothing.
     */
    var resumed: Boolean = false
    lateinit var binding: MainBinding
    @JvmField
    var pdfInfo: EntityPdfInfo? = null
    @JvmField
    var photoAdapter: PdfDetailAdapter? = null

    @JvmField
    var adLoader: NativeAdLoader? = null
    @JvmField
    var adReady: Boolean = false

    /**
     * Turned off while a shown ad is on screen and turned on again by onCreate or message 7. This
     * stops repeated resumes from stacking ads.
     */
    var adCanShow = false

    /**
     * Counts resumes, cycling 1, 2, 0. On a first run an ad is allowed only on the resume that
     * makes it 2.
     */
    var reTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adCanShow = true
        pdfInfo = intent.getSerializableExtra("info") as EntityPdfInfo?
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.logoImage.setOnClickListener(PdfDetailsBackListener(this))

        val count = pdfInfo?.photoInfoArrayList?.size
        binding.statusText.text = getString(R.string.edit_title_name, count.toString())

        binding.contentLayout.setOnClickListener(PdfDetailsAddPagesListener(this))
        
        binding.navLayout.setOnClickListener(ViewClickHandler(1,this))

        val tabLayout = binding.tabLayout
        tabLayout?.observeIndexChange(PdfDetailsActionHandler(this))
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        refreshPhotoGrid()
        // Example: the first resume gives 1, and the second gives 2, which checkAndShowAd uses and
        // resets to 0. If it is not used, a third resume would make it 3, which wraps to 0 here.
        reTimes++
        if (reTimes > 2) {
            reTimes = 0
        }
        AdLoadCallbackHolder.current = PdfDetailsListener(this)
        checkAndShowAd()
    }

    fun checkAndShowAd() {
        Log.i("PdfDetails_details", "isMetVisible: ${AppState.isFirstRun}")
        // On a first run, an ad appears only on the second resume, and that resume also clears
        // isFirstRun for later checks. After that, the ad depends on the user not being logged in.
        var isMetVisible = if (AppState.isFirstRun) {
            Log.i("PdfDetails_details", "reTimes: ${reTimes}")
            if (reTimes == 2) {
                AppState.isFirstRun = false
                reTimes = 0
                true
            } else {
                false
            }
        } else {
            !AppState.isLoggedIn
        }
        // Even when the rules above pass, a paused screen or a closed gate blocks the ad.
        isMetVisible = isMetVisible && resumed
        logCondition("metDisplayCondition: isMetVisible", isMetVisible, "PdfDetails_details")
        val metDisplayCondition = isMetVisible && adCanShow
        logCondition("metDisplayCondition: ", metDisplayCondition, "PdfDetails_details")
        if (metDisplayCondition) {
            // When the ad is shown, the callback slot is cleared so this screen is not notified
            // again until message 7 puts a listener back.
            adReady = showNativeAd(binding.fragmentContainer, 14)
            if (adReady) {
                onAdClicked = false
                adCanShow = false
                AdLoadCallbackHolder.current = null
                // The pause lasts getBraceTimeMillis(), and onDestroy drops the message if the activity
                // goes first.
                handler.sendEmptyMessageDelayed(7, getBraceTimeMillis())
            } else {
                // If the show fails, a shimmering skeleton is shown in the same container only
                // while the slot's ad is still being requested and slot 14 may show. Any earlier
                // skeleton loader is hidden first.
                val bean = AdsUtils.getAdBeanForSlot(true)
                if (bean != null) {
                    if (bean.isRequesting && AdsUtils.canShowAd(14)) {
                        adLoader?.hide()
                        adLoader = NativeAdLoader.NativeAdLoaderBuilder(binding.fragmentContainer).apply {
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


    fun refreshPhotoGrid() {
        val selector = binding.tabLayout.dslSelector
        val itemIndexes = selector.visibleViewList.mapIndexed { index, _ -> index }
        val currentSelectedIndex = selector.selectedIndexes.firstOrNull()
        
        // Deselect every tab; if anything changed, sync the selected index with what is left
        val hasSelectedItem = itemIndexes.fold(false) { acc, index -> selector.setSelected(index, false, false) || acc }
        
        // Runs only if some setSelected call returned true, because the fold keeps true once any
        // call does.
        if (hasSelectedItem) {
            selector.selectedIndex = selector.selectedIndexes.firstOrNull() ?: -1
        }
        
        binding.rootLayout.setBackgroundResource(R.drawable.bg_info_select)
        binding.toolbarLayout.setBackgroundResource(R.drawable.bg_info_select)
        binding.infoPanel.setBackgroundResource(R.drawable.bg_info_select)
        binding.footerLayout.setBackgroundResource(R.drawable.bg_info_select)
        binding.searchBar.setBackgroundResource(R.drawable.bg_info_select)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        
        // Pages marked as in the recycle bin are left out, and a missing record or list counts as
        // empty. The count shown in the title is this filtered size.
        val photoInfoArrayList = pdfInfo?.photoInfoArrayList?.filter { !it.isPhotoRecycleBin } ?.toMutableList() ?: mutableListOf()
        
        binding.statusText.text = getString(R.string.edit_title_name, photoInfoArrayList.size.toString())
        
        // An empty list hides the grid and shows the header panel instead. The adapter is rebuilt
        // only when there are pages.
        if (photoInfoArrayList.size == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.header.headerLayout.visibility = View.VISIBLE
        } else {
            photoAdapter = PdfDetailAdapter(this, photoInfoArrayList)
            binding.recyclerView.visibility = View.VISIBLE
            binding.header.headerLayout.visibility = View.GONE
            binding.recyclerView.adapter = photoAdapter
            // This runs on every resume, so the old decoration is removed first. Without that, the
            // 20 dp and 25 dp spacing would add up again each time.
            itemDecoration?.let { binding.recyclerView.removeItemDecoration(it) }
            GridSpacingDecoration(
                DisplayUnits.dpToPx(20.0f),
                DisplayUnits.dpToPx(25.0f),
                2
            ).also {
                binding.recyclerView.addItemDecoration(it)
                itemDecoration = it
            }
        }
    }

    /**
     * Keeps the decoration last added so the next refresh can remove it.
     */
    var itemDecoration: GridSpacingDecoration? = null

    override fun onBackPressed() {
        // The interstitial request for slot 267 is made before the activity finishes.
        showInterstitialAd(267, true, false, PdfDetailsNoopAction(), null)
        super.onBackPressed()
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        adLoader?.hide()
        // The shared slot is cleared only if it still holds this screen's listener, so a listener
        // that another screen has put there stays in place.
        if ((AdLoadCallbackHolder.current as? PdfDetailsListener)?.details === this) AdLoadCallbackHolder.current = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Blocks ad display until the next onResume sets the flag again.
        resumed = false
    }
}
