/*
 * Lists the PDFs returned by listPdfsByRecycleState(false) in a three-column grid so the user can
 * choose several to merge, and tries to show a native ad in the root layout under the rules in
 * updateAdCondition. onResume rebuilds the list, advances retryCount and re-checks the ad, while
 * onPause clears isResumed. Once an ad shows, canShowAd stays false until the handler gets message
 * 7 after a cooldown delay, then it re-enables and re-checks. The merge button becomes active only
 * when the adapter reports more than one chosen PDF.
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
import app.pdf.adapter.GridSpacingDecoration
import app.pdf.adapter.PdfAdapter
import ui.logCondition
import app.pdf.ui.BasicActivity
import app.pdf.ui.MergeActivityCallback
import app.pdf.ui.MergeBackListener
import app.pdf.ui.MergeStartListener
import app.pdf.ui.PlaceholderCallback
import app.ui.binding.HeaderBinding
import app.ui.binding.ListBinding
import app.util.AppState
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.google.android.gms.internal.ads.DisplayUnits
import com.set.seal.tools.R
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.entybean.RevenueBean
import nativead.NativeAdLoader
import listener.SelectionListener
import ads.AdsUtils

// MergeActivity - 合并页面
class MergeActivity : BasicActivity(), SelectionListener {
    lateinit var binding: ListBinding
    @JvmField
    var adapter: PdfAdapter? = null
    /**
     * Holds the skeleton placeholder shown while the ad slot is still requesting; it is hidden
     * before a new one is built and on destroy.
     */
    @JvmField
    var nativeAdLoader: NativeAdLoader? = null

    // 状态控制 - canShowAd 和 isResumed 都为 true 才能显示广告
    @JvmField
    var isResumed = false
    /**
     * onResume cycles this through 1, 2, 0, 1, 2, 0. While AppState.isFirstRun is set, an ad may
     * only show on a resume that lands on 2.
     */
    var retryCount = 0
    /**
     * Cooldown gate: set in onCreate and by message 7, cleared once an ad actually shows.
     */
    var canShowAd = false
    @JvmField
    var isAdShowing = false
    val logTag: String = "MergeActivity_merge"

    init {
        // 创建网格间距装饰，结果未使用
        GridSpacingDecoration(DisplayUnits.dpToPx(20.0f), DisplayUnits.dpToPx(25.0f), 3)
    }

    /**
     * Runs on the main looper, so the cooldown refresh changes flags and views on the UI thread;
     * message 7, posted by updateAdCondition, is the only one handled.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    // 冷却时间结束，允许再次展示
                    canShowAd = true
                    Log.d(logTag, "refreshShowAd: ")

                    // 重置正在展示状态
                    isAdShowing = false

                    // 重新设置广告回调
                    AdLoadCallbackHolder.current = MergeActivityCallback(this@MergeActivity)
                    updateAdCondition()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // 查找必需的子视图，缺失时抛出异常
    private fun <T : View> View.requireView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用广告
        canShowAd = true
        val inflate: View = layoutInflater.inflate(R.layout.la_merge, null, false)
        // Each lookup throws if the view is missing, so back, recycle_bottom and title_name must
        // exist in la_merge even though they never reach the binding.
        val back: ImageView = inflate.requireView(R.id.back)
        val frameAd: FrameLayout = inflate.requireView(R.id.frame_ad)
        val goMerge: TextView = inflate.requireView(R.id.go_merge)
        val mainList: RecyclerView = inflate.requireView(R.id.main_list)
        val noData: LinearLayout = inflate.requireView(R.id.no_data)
        // The no_data layout becomes the header, which onResume shows in place of the grid when
        // the list is empty.
        val header = HeaderBinding(noData)
        val recycleBottom: RelativeLayout = inflate.requireView(R.id.recycle_bottom)
        val title: RelativeLayout = inflate.requireView(R.id.title)
        val titleName: TextView = inflate.requireView(R.id.title_name)
        val rootLayout = inflate as RelativeLayout
        binding = ListBinding(frameAd, rootLayout, title, goMerge, mainList, header)
        setContentView(rootLayout)
        binding.contentLayout.setOnClickListener(MergeBackListener(this))
    }

    // 返回键处理
    override fun onBackPressed() {
        showInterstitialAd(267, true, false, PlaceholderCallback(), null)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        binding.emptyText.setBackgroundResource(R.drawable.bg_button_grey)
        // The layout manager and adapter are rebuilt on every resume, so the grid shows the
        // current PDFs; with an empty list the previous adapter field is left untouched and only
        // the visibility changes.
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = layoutManager
        val mergeList = listPdfsByRecycleState(false)
        if (mergeList.size == 0) {
            binding.header.headerLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            // 初始化合并界面
            adapter = PdfAdapter(this, mergeList, 2)
            adapter!!.selectionListener = this
            binding.recyclerView.visibility = View.VISIBLE
            binding.header.headerLayout.visibility = View.GONE
            binding.recyclerView.adapter = adapter
        }
        // 更新状态并检查广告条件
        isResumed = true
        // During a first run the first resume makes this 1 and blocks the ad, and the second makes
        // it 2, which clears isFirstRun and resets it to 0.
        retryCount++
        if (retryCount > 2) {
            // 重置重试次数
            retryCount = 0
        }

        // 设置广告回调
        AdLoadCallbackHolder.current = MergeActivityCallback(this)
        updateAdCondition()
    }

    /**
     * An ad shows only when the page is resumed, no cooldown is pending and at least one PDF is
     * listed. With isFirstRun set, retryCount must also be 2, and that clears isFirstRun and
     * resets the count. Otherwise isLoggedIn blocks it.
     */
    fun updateAdCondition() {
        Log.i(logTag, "isMetVisible: " + AppState.isFirstRun)
        val visibleCondition: Boolean
        if (AppState.isFirstRun) {
            Log.i(logTag, "reTimes: $retryCount")
            if (retryCount == 2) {
                AppState.isFirstRun = false
                retryCount = 0
                visibleCondition = true
            } else {
                visibleCondition = false
            }
        } else {
            visibleCondition = !AppState.isLoggedIn
        }
        // 满足展示条件且页面处于前台
        val metDisplayConditions = visibleCondition && isResumed
        logCondition("metDisplayCondition: isMetVisible", metDisplayConditions, logTag)

        // The list is queried afresh on every call, including the handler's cooldown call, so a
        // list that has become empty blocks the ad.
        val shouldShowAd = metDisplayConditions && canShowAd && listPdfsByRecycleState(false).isNotEmpty()
        logCondition("metDisplayCondition: ", shouldShowAd, logTag)
        if (shouldShowAd) {
            // The returned flag picks the branch: true starts the cooldown, false may put up a
            // skeleton while the slot is still requesting.
            isAdShowing = showNativeAd(binding.rootLayout, 223)
            if (isAdShowing) {
                onAdClicked = false
                // With canShowAd false and the shared callback cleared, no further attempt
                // succeeds until message 7 arrives after getBraceTimeMillis() milliseconds.
                canShowAd = false
                // 注销广告回调
                AdLoadCallbackHolder.current = null
                val reTimes = getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, reTimes)
                return
            } else {
                val adBean: RevenueBean? = AdsUtils.getAdBeanForSlot(true)
                // The skeleton is built only when the slot's RevenueBean exists, reports a request
                // in progress and AdsUtils.canShowAd(223) allows it.
                if (adBean != null && adBean.isRequesting == true) {
                    if (AdsUtils.canShowAd(223)) {
                        // Any earlier skeleton is hidden first, so nativeAdLoader tracks a single
                        // placeholder.
                        nativeAdLoader?.hide()
                        val builder = NativeAdLoader.NativeAdLoaderBuilder(binding.rootLayout)
                        builder.skeletonLayout = R.layout.ad_native_lat_index_skeleton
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

    override fun onPause() {
        super.onPause()
        // 页面不在前台
        isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending message 7 so the refresh cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAdLoader?.hide()
        // Clears the holder only while it still points at this activity's callback, so a callback
        // set by another screen is kept.
        if ((AdLoadCallbackHolder.current as? MergeActivityCallback)?.activity === this) AdLoadCallbackHolder.current = null
    }

    override fun onSelectionChanged() {
        val choosedPdfsVal: List<EntityPdfInfo>? = adapter?.getChoosedPdfs()
        // With no adapter, as when every resume found an empty list, the button is left as it is.
        if (choosedPdfsVal == null) return
        // 当所选合并列表中的 PDF 数量大于 1 时，允许用户点击合并按钮进行合并操作
        if (choosedPdfsVal.size > 1) {
            binding.emptyText.setBackgroundResource(R.drawable.bg_button_blue)
            binding.emptyText.setTextColor(getColor(R.color.merge))
            binding.emptyText.setOnClickListener(MergeStartListener(this))
        } else {
            // Zero or one chosen PDF greys the button; choosing two gives the blue style and
            // attaches MergeStartListener.
            binding.emptyText.setBackgroundResource(R.drawable.bg_button_grey)
            binding.emptyText.setTextColor(getColor(R.color.merge_un))
        }
    }
}
