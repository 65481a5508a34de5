/*
 * Shows the PDFs whose recycle state is true in a three-column grid and lets the user select some
 * to restore or act on. It also places a native ad in a frame above the grid. onCreate inflates
 * the layout, checks each required child, builds the binding and then fills the list. Each
 * onResume, and each delayed message 7, points the shared AdLoadCallbackHolder back at this
 * activity and calls tryShowAd. A shown ad blocks further ads through canShowAd until that message
 * lifts the block, and onDestroy releases the fallback loader, the callback and any pending
 * messages.
 */
package com.lorranix.pool.tools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.google.android.gms.internal.ads.DisplayUnits
import com.set.seal.tools.R
import ads.AdsUtils
import app.util.AppState
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.entybean.RevenueBean
import nativead.NativeAdLoader
import app.pdf.adapter.GridSpacingDecoration
import app.pdf.adapter.PdfAdapter
import ui.logCondition
import app.pdf.ui.BasicActivity
import app.pdf.ui.RecycleBinAdCallback
import app.pdf.ui.RecycleBinBackClickListener
import app.pdf.ui.RecycleBinCallbacks
import app.pdf.ui.RestoreRecycleBinListener
import app.ui.binding.HeaderBinding
import app.ui.binding.SearchResultBinding
import tabindicator.ActionClickListener
import listener.SelectionListener
import views.ViewFinder

/**
 * The activity is its own SelectionListener, so the adapter reports selection changes to
 * onSelectionChanged below.
 */
class RecycleBinActivity : BasicActivity(), SelectionListener {
    /**
     * Holds the result of the last showNativeAd call and is reset to false when message 7 arrives.
     */
    @JvmField
    var adLoaded = false
    /**
     * Runs on the main looper. Message 7 is sent only after an ad was shown. When it arrives, it
     * lifts the canShowAd block, registers this activity's callbacks again (the show cleared them)
     * and retries the ad at once.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 7) {
                val activity = this@RecycleBinActivity
                activity.canShowAd = true
                Log.d("RecycleBinActivity_recycle", "refreshShowAd: ")
                activity.adLoaded = false
                AdLoadCallbackHolder.current = RecycleBinCallbacks(activity)
                activity.tryShowAd()
            }
        }
    }
    /**
     * Set only in onCreate once every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchResultBinding

    init {
        // created but never attached to the list
        GridSpacingDecoration(DisplayUnits.dpToPx(20.0f), DisplayUnits.dpToPx(25.0f), 3)
    }

    var adapter: PdfAdapter? = null

    /**
     * Gate for tryShowAd: true after onCreate and after message 7, false from a successful show
     * until message 7.
     */
    var canShowAd: Boolean = false
    /**
     * True between onResume and onPause. tryShowAd shows nothing while it is false, so a message 7
     * that arrives during a pause only lifts the block, and the next onResume makes the attempt.
     */
    @JvmField
    var isResumed: Boolean = false
    /**
     * Counts resumes modulo 3: starting at 0, resumes give 1, 2, then 3, which is reset to 0. On
     * first run an ad is allowed only at 2, the second resume, and tryShowAd then zeroes it.
     */
    var reTimes: Int = 0
    /**
     * Skeleton loader built as a fallback in tryShowAd, hidden in onDestroy.
     */
    @JvmField
    var nativeAd: NativeAdLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canShowAd = true
        // Inflated with no parent; the root is later cast to RelativeLayout and becomes the
        // content view.
        val rootView: View = layoutInflater.inflate(R.layout.recycle_bin_lat, null, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.back
        // Each step stores its ID in missingId before the lookup, so the first absent view is the
        // one named in the exception. back, recycle_bottom and title_name are only checked for
        // presence and are not kept in the binding.
        if ((ViewFinder.findChildViewById(R.id.back, rootView) as ImageView?) != null) {
            missingId = R.id.delete
            val deleteText = ViewFinder.findChildViewById(R.id.delete, rootView) as TextView?
            if (deleteText != null) {
                missingId = R.id.frame_ad
                val adFrame = ViewFinder.findChildViewById(R.id.frame_ad, rootView) as FrameLayout?
                if (adFrame != null) {
                    missingId = R.id.main_list
                    val mainList = ViewFinder.findChildViewById(R.id.main_list, rootView) as RecyclerView?
                    if (mainList != null) {
                        missingId = R.id.no_data
                        val noData: View? = ViewFinder.findChildViewById(R.id.no_data, rootView)
                        if (noData != null) {
                            // no_data must be a LinearLayout, or this cast throws. It is wrapped
                            // in HeaderBinding and reached later as binding.header.
                            val header = HeaderBinding(noData as LinearLayout)
                            missingId = R.id.recent_text
                            val recentText = ViewFinder.findChildViewById(R.id.recent_text, rootView) as TextView?
                            if (recentText != null) {
                                missingId = R.id.recycle_bottom
                                if ((ViewFinder.findChildViewById(R.id.recycle_bottom, rootView) as LinearLayout?) != null) {
                                    missingId = R.id.restore
                                    val restoreText = ViewFinder.findChildViewById(R.id.restore, rootView) as TextView?
                                    if (restoreText != null) {
                                        missingId = R.id.title
                                        val titleLayout =
                                            ViewFinder.findChildViewById(R.id.title, rootView) as RelativeLayout?
                                        if (titleLayout != null) {
                                            missingId = R.id.title_name
                                            if ((ViewFinder.findChildViewById(R.id.title_name, rootView) as TextView?) != null) {
                                                val rootLayout = rootView as RelativeLayout
                                                binding = SearchResultBinding(
                                                    rootLayout,
                                                    deleteText, adFrame,
                                                    mainList, header,
                                                    recentText,
                                                    restoreText, titleLayout
                                                )
                                                setContentView(rootLayout)
                                                binding.emptyLayout.setOnClickListener(RecycleBinBackClickListener(this))
                                                // setupList reads binding, so it can only run after
                                                // the assignment above.
                                                setupList()
                                                // Returning here skips the throw below, which is
                                                // reached only when some lookup returned null.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if frame_ad is absent, missingId was set to frame_ad just before that lookup,
        // so the message gives the resource name of frame_ad.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        reTimes++
        if (reTimes > 2) {
            reTimes = 0
        }

        // The holder is shared and may have been cleared by a shown ad, so it is pointed back at
        // this activity before every attempt.
        AdLoadCallbackHolder.current = RecycleBinCallbacks(this@RecycleBinActivity)
        tryShowAd()
    }

    fun tryShowAd() {
        Log.i("RecycleBinActivity_recycle", "isMetVisible: " + AppState.isFirstRun)
        // On first run the ad waits for reTimes to reach 2 and then clears the first-run flag, so
        // every later call uses the login test instead. Outside first run, ads show only when the
        // user is not logged in.
        val metVisible = if (AppState.isFirstRun) {
            Log.i("RecycleBinActivity_recycle", "reTimes: " + reTimes)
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
        val metDisplayCondition = metVisible && isResumed
        logCondition(
            "metDisplayCondition: isMetVisible",
            metDisplayCondition,
            "RecycleBinActivity_recycle"
        )
        // Also requires canShowAd and at least one binned PDF. The bin is listed again on each
        // call, so an emptied bin stops ads.
        val shouldShowAd =
            metDisplayCondition && canShowAd && listPdfsByRecycleState(true).size > 0
        logCondition(
            "metDisplayCondition: ",
            shouldShowAd,
            "RecycleBinActivity_recycle"
        )
        if (shouldShowAd) {
            adLoaded = showNativeAd(binding.container, 190)
            // After a show, further ads are blocked and the holder is emptied until message 7
            // fires getBraceTimeMillis milliseconds later. The handler then undoes both.
            if (adLoaded) {
                onAdClicked = false
                canShowAd = false
                AdLoadCallbackHolder.current = null
                handler.sendEmptyMessageDelayed(7, getBraceTimeMillis())
            } else {
                // The value 190 passed to showNativeAd is also passed to AdsUtils.canShowAd below.
                val adBeanForSlot: RevenueBean? = AdsUtils.getAdBeanForSlot(true)
                // When nothing was shown but the slot bean is still requesting, a NativeAdLoader
                // is built on the same container with the skeleton layout and a 3000 ms shimmer.
                if (adBeanForSlot != null && adBeanForSlot.isRequesting && AdsUtils.canShowAd(190)) {
                    val builder = NativeAdLoader.NativeAdLoaderBuilder(binding.container)
                    builder.skeletonLayout = R.layout.ad_native_lat_index_skeleton
                    builder.shimmer = true
                    builder.prepare()
                    builder.angle = 20
                    builder.duration = 3000
                    nativeAd = builder.show()
                }
            }
        }
    }


    fun setupList() {
        // Both action buttons start grey. onSelectionChanged recolours them once a PDF is chosen.
        binding.subtitleText.setBackgroundResource(R.mipmap.bg_recycle_grey)
        binding.emptyText.setBackgroundResource(R.mipmap.bg_recycle_grey)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val files = listPdfsByRecycleState(true)
        // An empty bin shows the no_data header and hides the list. No adapter is created, so
        // onSelectionChanged returns early.
        if (files.size == 0) {
            adapter = null
            binding.header.headerLayout.visibility = (View.VISIBLE)
            binding.recyclerView.visibility = (View.GONE)
        } else {
            // The adapter receives the bin files and the value 1, and reports selection changes to
            // this activity.
            adapter = PdfAdapter(this, files, 1).apply {
                selectionListener = this@RecycleBinActivity
            }
            binding.recyclerView.visibility = (View.VISIBLE)
            binding.header.headerLayout.visibility = (View.GONE)
            binding.recyclerView.adapter = adapter
        }
        val setTittleTest = getString(R.string.main_recent)
        binding.titleText.text = setTittleTest
    }

    override fun onBackPressed() {
        // The interstitial request is made first. super.onBackPressed then runs in every case,
        // whatever the request does.
        showInterstitialAd(
            267,
            true,
            false,
            RecycleBinAdCallback(),
            null
        )
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAd?.hide()
        // The holder is cleared only if it still holds this activity's callbacks, so a callback
        // registered by another screen stays in place.
        if ((AdLoadCallbackHolder.current as? RecycleBinCallbacks)?.activity === this) AdLoadCallbackHolder.current = null
        // Dropping pending messages keeps a delayed message 7 from reaching this destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onSelectionChanged() {
        val choosedPdfs: List<EntityPdfInfo> = adapter?.choosedPdfs ?: return
        // Any selection turns both buttons blue and attaches the restore and ActionClickListener
        // handlers. An empty selection turns them grey again but leaves any listeners already
        // attached.
        if (choosedPdfs.isNotEmpty()) {
            binding.subtitleText.setTextColor(getColor(R.color.merge))
            binding.emptyText.setTextColor(getColor(R.color.merge))
            binding.subtitleText.setBackgroundResource(R.drawable.bg_button_blue)
            binding.emptyText.setBackgroundResource(R.mipmap.bg_button_blue)
            binding.subtitleText.setOnClickListener(RestoreRecycleBinListener(this))
            binding.emptyText.setOnClickListener(
                ActionClickListener(
                    1,
                    this
                )
            )
        } else {
            binding.subtitleText.setTextColor(getColor(R.color.merge_un))
            binding.emptyText.setTextColor(getColor(R.color.merge_un))
            binding.subtitleText.setBackgroundResource(R.drawable.bg_button_grey)
            binding.emptyText.setBackgroundResource(R.drawable.bg_button_grey)
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
