/*
 * Shows the photos of the EntityPdfInfo passed under the "info" extra in a swipeable ViewPager
 * with page-number and total-count texts, and keeps a native ad in binding.container refreshed
 * while the screen is resumed. onCreate builds ViewPagerBinding only when every required view is
 * found, and onResume then rebinds click listeners, rebuilds the pager adapter, counts the visit
 * and calls refreshAdDisplay. That method passes only when the first-run or login rule, resumed
 * and canShowAd all hold. After an ad is shown it clears canShowAd, and a delayed main-thread
 * message 7 sets it again and re-runs the check, so the ad keeps cycling. Every count and position
 * uses the same filter, non-null photos that are not in the recycle bin, so the texts, getCount
 * and instantiateItem indexes agree.
 */
package com.lorranix.pool.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.set.seal.tools.R
import com.lorranix.pool.tools.application.AppApplication
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.entybean.RevenueBean
import nativead.NativeAdLoader
import app.util.AppState
import views.ViewFinder
import app.ui.binding.ViewPagerBinding
import app.util.PdfCompileContract
import app.pdf.ui.BasicActivity
import app.pdf.ui.CompileListener
import app.pdf.ui.CompileBackClickListener
import app.pdf.ui.CompileActivityClickListener
import app.pdf.ui.CompileResultCallback
import app.pdf.ui.CompileSaveClickListener
import app.pdf.ui.EmptyAction
import ui.logCondition
import ads.AdsUtils
import java.io.File
import java.util.stream.Collectors

class CompileActivity : BasicActivity() {
    // 初始化重试计数器
    var visitCount = 0
    /**
     * Gate for showing an ad: set in onCreate and by message 7, cleared right after an ad is
     * shown, so only one delayed refresh is pending at a time.
     */
    var canShowAd = false
    /**
     * Fallback skeleton loader built when showNativeAd returns false; the previous one is hidden
     * before it is replaced and again in onDestroy.
     */
    @JvmField
    var adLoader: NativeAdLoader? = null
    @JvmField
    var adShowing: Boolean = false
    var adLoaded: Boolean = false
    // True while PdfCreateJob is writing the PDF.
    @JvmField
    var adPending = false
    /**
     * Read in onCreate and may be null; every count derived from it then falls back to null text
     * or a pager count of 0.
     */
    @JvmField
    var pdfInfo: EntityPdfInfo? = null
    /**
     * Set true in onResume and false in onPause, so a delayed refresh that fires while paused
     * shows nothing, and canShowAd stays set for the next resume.
     */
    var resumed: Boolean = false // 是否已恢复
    lateinit var binding: ViewPagerBinding
    /**
     * Zero-based index of the page at the left edge of the pager, set only by onPageScrolled.
     */
    @JvmField
    var currentPage = 0

    /**
     * Registered as a field initializer, so registration happens during construction, which the
     * Activity Result API requires to happen before the activity is started.
     */
    @JvmField
    val activityLauncher: ActivityResultLauncher<EntityPdfInfo> = registerForActivityResult(
        PdfCompileContract(),
        CompileResultCallback(this)
    )

    /*-----------------------------------------------------------------------------------------*/
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Message 7 is the only message handled; it is queued by refreshAdDisplay after a
        // successful show and reopens the gate before checking again.
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                7 -> {
                    canShowAd = true
                    Log.d("c_CompileActivity", "refreshShowAd: ")
                    adShowing = false
                    // The shared callback is pointed back at this screen because refreshAdDisplay
                    // cleared it when the last ad was shown.
                    AdLoadCallbackHolder.current = CompileListener(this@CompileActivity)
                    refreshAdDisplay()
                }
            }
        }
    }

    fun refreshAdDisplay() {
        Log.i("c_CompileActivity", "isMetVisible: " + AppState.isFirstRun)
        // During a first run an ad is allowed only on the visit when visitCount is exactly 2. For
        // example, the first resume gives 1 and returns false, and the second gives 2 and returns
        // true. That second case also clears isFirstRun and resets the counter, so the login rule
        // decides from then on.
        val isMetVisible = if (AppState.isFirstRun) {
            Log.i("c_CompileActivity", "reTimes: " + this.visitCount)
            if (this.visitCount == 2) {
                AppState.isFirstRun = false
                this.visitCount = 0
                true
            } else {
                false
            }
        } else {
            // 如果已登录，不显示广告
            !AppState.isLoggedIn
        }
        // 前面条件都满足，activity 可见性等，广告可允许展示
        val metDisplayCondition =
            isMetVisible && resumed
        logCondition(
            "metDisplayCondition: isMetVisible",
            metDisplayCondition,
            "c_CompileActivity"
        )
        val metHasVisibleCondition =
            metDisplayCondition && canShowAd
        logCondition(
            "metDisplayCondition: ",
            metHasVisibleCondition,
            "c_CompileActivity"
        )
        if (metHasVisibleCondition) {
            // Slot code 16 is passed unchanged to AdsUtils.canShowAd below.
            adShowing = showNativeAd(binding.container, 16)
            if (adShowing) {
                onAdClicked = false
                canShowAd = false
                AdLoadCallbackHolder.current = null
                // Clearing canShowAd and the callback before scheduling means later onResume calls
                // cannot show a second ad until message 7 arrives.
                val sleepTimeMillis = getBraceTimeMillis() // 延时后发送，刷新广告
                handler.sendEmptyMessageDelayed(7, sleepTimeMillis)
            } else {
                // 获取广告配置信息
                val bean: RevenueBean? = AdsUtils.getAdBeanForSlot(true)
                // The fallback runs only when an ad bean exists, is requesting, and the slot still
                // allows display.
                val show = bean != null && bean.isRequesting && AdsUtils.canShowAd(16)
                if (show) {
                    adLoader?.hide()
                    adLoader = NativeAdLoader.NativeAdLoaderBuilder(binding.container)
                        .apply {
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
    /*-----------------------------------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the gate so the first refreshAdDisplay from onResume can show an ad.
        canShowAd = true
        // 初始化 EntityPdfInfo 对象
        pdfInfo = intent.getSerializableExtra("info") as EntityPdfInfo?
        val rootView = layoutInflater.inflate(R.layout.edit_lat, null, false)
        // 记录当前查找的视图 ID，缺失时用于报错
        var missingId = R.id.back
        // Each lookup first records its ID in missingId, so when any view is absent the exception
        // below names exactly that ID.
        val backImageView = ViewFinder.findChildViewById(R.id.back, rootView) as ImageView?
        if (backImageView != null) {
            missingId = R.id.frame_ad
            val adFrameLayout = ViewFinder.findChildViewById(R.id.frame_ad, rootView) as FrameLayout?
            if (adFrameLayout != null) {
                missingId = R.id.go_edit
                val goEditTextView = ViewFinder.findChildViewById(R.id.go_edit, rootView) as TextView?
                if (goEditTextView != null) {
                    missingId = R.id.next
                    val nextTextView = ViewFinder.findChildViewById(R.id.next, rootView) as TextView?
                    if (nextTextView != null) {
                        missingId = R.id.page_scroll1
                        val pageScroll1TextView =
                            ViewFinder.findChildViewById(R.id.page_scroll1, rootView) as TextView?
                        if (pageScroll1TextView != null) {
                            missingId = R.id.page_scroll2
                            val pageScroll2TextView =
                                ViewFinder.findChildViewById(R.id.page_scroll2, rootView) as TextView?
                            if (pageScroll2TextView != null) {
                                missingId = R.id.title
                                val titleRelativeLayout =
                                    ViewFinder.findChildViewById(R.id.title, rootView) as RelativeLayout?
                                if (titleRelativeLayout != null) {
                                    missingId = R.id.title_name
                                    val titleNameTextView =
                                        ViewFinder.findChildViewById(R.id.title_name, rootView) as TextView?
                                    if (titleNameTextView != null) {
                                        missingId = R.id.view_page
                                        val viewPager =
                                            ViewFinder.findChildViewById(R.id.view_page, rootView) as ViewPager?
                                        if (viewPager != null) {
                                            // title and view_page_lat must exist for the binding
                                            // to be built, even though they are not passed to it.
                                            missingId = R.id.view_page_lat
                                            val viewPagerLatRelativeLayout =
                                                ViewFinder.findChildViewById(R.id.view_page_lat, rootView) as RelativeLayout?
                                            if (viewPagerLatRelativeLayout != null) {
                                                // The cast requires the layout root to be a
                                                // RelativeLayout; any other root type throws
                                                // ClassCastException here.
                                                binding = ViewPagerBinding(
                                                    rootView as RelativeLayout,
                                                    backImageView,
                                                    adFrameLayout,
                                                    goEditTextView,
                                                    nextTextView,
                                                    pageScroll1TextView,
                                                    pageScroll2TextView,
                                                    titleNameTextView,
                                                    viewPager
                                                )
                                                setContentView(rootView)
                                                binding.summaryText.setOnClickListener(CompileActivityClickListener(this))
                                                // Returning here means the exception below is
                                                // reached only when one of the lookups above
                                                // returned null.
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
        // missingId holds the ID of the view whose lookup failed.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Listeners and texts are set on every resume, not once in onCreate.
        binding.imageView.setOnClickListener(CompileBackClickListener(this))
        // For example, five photos with two in the recycle bin give the text "3"; a null pdfInfo
        // passes null as the format argument.
        binding.footerText.text = getString(
            R.string.edit_title_name,
            pdfInfo?.photoInfoArrayList?.stream()?.filter { it != null && !it.isPhotoRecycleBin }
                ?.collect(Collectors.toList())?.size?.toString()
        )
        binding.titleText.setOnClickListener(CompileSaveClickListener(this))

        // A new adapter is built on each resume, so the pager reloads its pages from the current
        // photo list.
        setupViewPager()
        //广告
        visitCount++
        // 超过 2 次则重置计数器
        if (visitCount > 2) visitCount = 0
        //广告加载
        AdLoadCallbackHolder.current = CompileListener(this)
        // The callback holder is set to this screen just before the check, so a load result can
        // reach this activity.
        refreshAdDisplay()
    }

    fun setupViewPager() {
        // 初始化页数文本
        updatePageText()

        // 创建 ViewPager 适配器
        val adapter = PhotoPagerAdapter(this, pdfInfo)
        // Replacing the adapter makes the pager request its pages again through instantiateItem.
        binding.viewPager.adapter = adapter

        // 设置页面变化监听器
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position is the page at the left edge, so while swiping from page 0 to page 1
                // the text stays "1" and changes to "2" only when the scroll settles on position
                // 1.
                currentPage = position
                updatePageText()
            }

            override fun onPageSelected(position: Int) {
                // 页面选择时的逻辑可以在这里处理
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 页面滚动状态变化时的逻辑可以在这里处理
            }
        }
        // The listener of an earlier resume is replaced, not added to.
        binding.viewPager.clearOnPageChangeListeners()
        // Clearing first keeps exactly one listener after repeated resumes.
        @Suppress("DEPRECATION")
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    override fun onBackPressed() {
        // The interstitial is requested before super.onBackPressed finishes the screen.
        showInterstitialAd(267, true, false, EmptyAction(), null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        adLoader?.hide()
        // The shared callback is cleared only if it still points at this instance, so a newer
        // screen's listener is left in place.
        if ((AdLoadCallbackHolder.current as? CompileListener)?.activity === this) AdLoadCallbackHolder.current = null
        dismissDialogs()
        // Drops any pending message 7, so refreshAdDisplay cannot run after this screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }


    fun updatePageText() {
        // The index is shown one-based, so currentPage 0 is displayed as "1".
        binding.dateText.text =
            getString(
                R.string.page_scroll1,
                (currentPage + 1).toString()
            )

        // 更新页面总数
        binding.authorText.text = getString(
            R.string.page_scroll2,
            pdfInfo?.photoInfoArrayList?.stream()?.filter { it != null && !it.isPhotoRecycleBin }
                ?.collect(Collectors.toList())?.size?.toString()
        )
    }
    // 适配器类
    class PhotoPagerAdapter(val activity: CompileActivity, val pdfInfo: EntityPdfInfo?) :
        PagerAdapter() {
        @SuppressLint("CheckResult")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Pages are built on the application context; Glide below is still bound to the
            // activity's lifecycle.
            val imageView = ShapeableImageView(AppApplication.appContext)
            // Every corner gets an 18-pixel rounded cut.
            imageView.setShapeAppearanceModel(ShapeAppearanceModel.Builder().setAllCornerSizes(18f).build())
            // 设置视图边界适应和缩放类型
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // The list is filtered again on each call, so position indexes the same filtered list
            // that getCount measures.
            val list =
                pdfInfo?.photoInfoArrayList?.stream()?.filter { it != null && !it.isPhotoRecycleBin }
                    ?.collect(Collectors.toList())
            // Skipping both the memory and disk caches makes every new page decode the image file
            // from disk again.
            Glide.with(activity)
                .load(Uri.fromFile(list?.get(position)?.imagePath?.let { File(it) })).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
            container.addView(imageView)
            return imageView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page key is the ImageView itself, which makes this identity check valid.
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            // A null pdfInfo or a null photo list gives 0 pages.
            return pdfInfo?.photoInfoArrayList?.stream()?.filter { it != null && !it.isPhotoRecycleBin }
                ?.collect(Collectors.toList())?.size
                ?: 0
        }
    }

    companion object {
        const val initialRetryCount = 0
    }
}
