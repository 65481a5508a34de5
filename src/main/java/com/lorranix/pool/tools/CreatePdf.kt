/*
 * Runs a camera screen that collects captured photos and passes them to CompileActivity through
 * goToCompile, together with any PDF info that arrived in the intent. onCreate reads the intent
 * extras and inflates the layout. It starts the camera if permissions are held, or requests them,
 * and attaches click listeners that each receive this activity. A native ad in frameContainer is
 * managed by updateAdDisplay, which onResume and the handler's message 7 call. The flags
 * isResumed, isAdDue and reTimes, along with the shared AdLoadCallbackHolder.current, decide when
 * the ad appears and when to check again.
 */
package com.lorranix.pool.tools

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.angcyo.tablayout.DslTabLayout
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.set.seal.tools.R
import com.lorranix.pool.tools.entybean.DetailPhotoInfo
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.entybean.RevenueBean
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import ads.AdsUtils
import camera.CameraProviderListener
import nativead.NativeAdLoader
import permission.PermissionUtils
import app.pdf.ui.PdfViewInitializer
import app.pdf.ui.EmptyAction
import app.pdf.ui.PdfPermissionClickListener
import app.pdf.ui.PdfStateListener
import app.pdf.ui.BasicActivity
import ui.logCondition
import app.pdf.ui.FlashToggleClickListener
import app.pdf.ui.CaptureClickListener
import app.pdf.ui.CreatePdfBackListener
import app.pdf.ui.CreatePdfActionListener
import app.util.AppState
import app.ui.binding.PreviewBinding
import java.io.Serializable

class CreatePdf : BasicActivity() {
    @JvmField
    val selectedPhotos: ArrayList<DetailPhotoInfo>? = ArrayList()
    @JvmField
    var imageCapture: ImageCapture? = null

    lateinit var binding: PreviewBinding

    // 跟踪广告的展示状态
    @JvmField
    var isAdShowing = false

    companion object {
        // 定义所需的权限数组
        @JvmField
        val REQUIRED_PERMISSIONS: Array<String> = run {
            val list: MutableList<String> = mutableListOf(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            list.toTypedArray()
        }
    }

    @JvmField
    var adView: NativeAdLoader? = null // Loading广告布局
    @JvmField
    var isMutMode = false

    @JvmField
    var pdfInfo: EntityPdfInfo? = null
    // Also the flash setting of the next capture: true means flash on.
    @JvmField
    var isFlashOn = false
    var isPrivate = false
    @JvmField
    var photoUri: Uri? = null
    // True while a capture is being saved, so the shutter ignores further taps.
    @JvmField
    var isLoading = false
    /**
     * Set in onCreate and by message 7, and cleared once a native ad shows. updateAdDisplay shows
     * nothing while it is false, which limits how often the ad refreshes.
     */
    var isAdDue = false
    /**
     * True between onResume and onPause, so an ad is never shown while the screen is not in front.
     */
    @JvmField
    var isResumed = false
    /**
     * Counts resumes in the cycle 1, 2, 0. While AppState.isFirstRun is set, the ad is considered
     * only when it equals 2.
     */
    var reTimes = 0

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 7 is the delayed recheck that updateAdDisplay schedules after an ad shows.
            // It marks an ad as due again, puts this screen back in the shared holder and
            // re-evaluates.
            if (msg.what == 7) {
                isAdDue = true
                Log.d("a_CreatePdf", "refreshShowAd: ")

                isAdShowing = false
                AdLoadCallbackHolder.current = PdfStateListener(this@CreatePdf)
                updateAdDisplay()
            }
        }
    }

    /**
     * On first run it waits until reTimes is 2, then clears the first-run flag so later calls use
     * the login rule; otherwise only logged-out users qualify. In both cases the screen must be
     * resumed and an ad due. Example: on first run the second resume gives reTimes 2, isResumed
     * true and isAdDue true, so showNativeAd is tried on slot 226.
     */
    fun updateAdDisplay() {
        Log.i("a_CreatePdf", "isMetVisible: " + AppState.isFirstRun)
        var isMetVisible: Boolean
        if (AppState.isFirstRun) {
            Log.i("a_CreatePdf", "reTimes: $reTimes")
            isMetVisible = false
            if (reTimes == 2) {
                AppState.isFirstRun = false
                reTimes = 0
                isMetVisible = true
            }
        } else {
            isMetVisible =! AppState.isLoggedIn
        }

        isMetVisible = isMetVisible && isResumed
        logCondition(
            "metDisplayCondition: isMetVisible",
            isMetVisible,
            "a_CreatePdf"
        )
        isMetVisible =
            isMetVisible && isAdDue
        logCondition("metDisplayCondition: ", isMetVisible, "a_CreatePdf")

        if (isMetVisible) {
            isAdShowing =
                showNativeAd(binding.frameContainer, 226)

            // After a successful show, the due flag and the shared callback are cleared, so no
            // further ad shows until message 7 fires after getBraceTimeMillis().
            if (isAdShowing) {
                onAdClicked = false
                isAdDue = false

                AdLoadCallbackHolder.current = null

                // 到时后重新检查广告展示条件
                val adTimeout = getBraceTimeMillis()
                handler.sendEmptyMessageDelayed(7, adTimeout)
            } else {
                // If nothing could be shown but this slot is still requesting an ad, a shimmering
                // skeleton placeholder fills the container. It is kept in adView so onDestroy can
                // hide it.
                val revenueBean: RevenueBean? = AdsUtils.getAdBeanForSlot(true)
                if (revenueBean != null) {
                    // 检查广告位状态，如果正在请求中则显示skeleton
                    val isRequesting = revenueBean.isRequesting
                    if (isRequesting) {
                        // 判断广告位是否可加载
                        if (AdsUtils.canShowAd(226)) {
                            val builder = NativeAdLoader.NativeAdLoaderBuilder(binding.frameContainer)
                            builder.skeletonLayout = R.layout.ad_native_lat_index_skeleton
                            builder.shimmer = true
                            builder.prepare()
                            builder.angle = 20
                            builder.duration = 3000
                            adView = builder.show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with an ad due, so the first onResume may show one.
        isAdDue = true
        isFlashOn = intent.getBooleanExtra("from_main", false)
        isPrivate = intent.getBooleanExtra("is_private", false)
        // The cast yields null when no "info" extra was passed, and goToCompile then builds a new
        // EntityPdfInfo.
        pdfInfo =
            intent.getSerializableExtra("info") as EntityPdfInfo?
        binding = PreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UltimateBarX.addStatusBarTopPadding(binding.rootLayout)
        UltimateBarX.addNavigationBarBottomPadding(binding.rootLayout)
        // 设置自定义的状态栏
        val statusBar = UltimateBarX.statusBar(this)
            .fitWindow(false)
            .light(true)
            .transparent()
        statusBar.apply()

        // If any permission is missing, a request with code 18 is sent, and
        // onRequestPermissionsResult handles the answer.
        if (hasPermissions()) {
            startCamera()
        } else {
            PermissionUtils.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                18
            )
        }

        // Tab changes are observed only when the binding has a tab layout.
        binding.tabLayout?.let { dslTabLayout ->
            dslTabLayout.observeIndexChange(PdfViewInitializer(this))
        }

        binding.backImage.setOnClickListener(CreatePdfBackListener(this))

        binding.flashButton.setOnClickListener(FlashToggleClickListener(this))

        binding.shutterButton.setOnClickListener(CaptureClickListener(this))

        binding.coverImage.setOnClickListener(PdfPermissionClickListener(this))

        // INVISIBLE rather than GONE keeps the bar's space in the layout while isMutMode is false.
        binding.bottomBar.visibility = if (isMutMode) View.VISIBLE else View.INVISIBLE
        binding.bottomBar.setOnClickListener(CreatePdfActionListener(this))
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // A third resume wraps the counter back to 0, so it cycles 1, 2, 0.
        reTimes++
        if (reTimes > 2) {
            reTimes = 0
        }
        // Registers this screen in the shared holder before re-evaluating, replacing whatever
        // listener was there.
        AdLoadCallbackHolder.current =
            PdfStateListener(this)
        updateAdDisplay()
    }

    public override fun onBackPressed() {
        // The interstitial is requested before super, which may finish the activity.
        showInterstitialAd(30, true, false, EmptyAction(), null)  // 点击back的同时 也展示广告
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        adView?.hide()
        // The shared holder is cleared only if it still points at this screen, leaving another
        // screen's listener in place. Removing all messages stops a pending message 7 from running
        // after destroy.
        if ((AdLoadCallbackHolder.current as? PdfStateListener)?.pdf === this) AdLoadCallbackHolder.current = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 18 is handled. Denying any required permission finishes the activity, because
        // the camera cannot start.
        if (requestCode == 18) {
            if (hasPermissions()) {
                startCamera()
            } else {
                // Permission not granted.
                finish()
            }
        }
    }

    /**
     * Returns early if selectedPhotos is null. Example: two new photos and an info holding three
     * give five, with the new ones first; without an info, a new one takes the selected list
     * directly. The private flag is set in both cases and the info goes to CompileActivity under
     * "info". An interstitial is then requested and the selection emptied.
     */
    fun goToCompile() {
        if (selectedPhotos == null) return
        var info: EntityPdfInfo? = pdfInfo
        // Existing photos are added after the new ones, and a copy of the combined list replaces
        // the one on the info, so clearing selectedPhotos below keeps it.
        if (info != null) {
            selectedPhotos.addAll(info.photoInfoArrayList)
            info.setPhotoInfoArrayList(ArrayList(selectedPhotos))
        }

        if (info == null) {
            info = EntityPdfInfo()
            info.setPhotoInfoArrayList(selectedPhotos)
        }

        info.setPrivatePdf(isPrivate)

        val extras: MutableMap<String?, Serializable?> = LinkedHashMap()
        extras.put("info", info)

        startActivityWithExtras(  //  将Pdfinfo传下去
            this@CreatePdf,
            CompileActivity::class.java,
            extras
        )

        showInterstitialAd(
            18,
            true,
            true,
            EmptyAction(),
            null
        )
        selectedPhotos.clear()
    }

    fun hasPermissions(): Boolean {
        // Returns false at the first permission not granted, so every entry must be held for a
        // true result.
        for (permission in REQUIRED_PERMISSIONS) {
            if (baseContext.checkSelfPermission(
                    permission
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun startCamera() {
        // The provider arrives asynchronously, and CameraProviderListener runs on the main
        // executor once the future completes. imageCapture is replaced before that listener is
        // added.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        imageCapture = ImageCapture.Builder().build()

        cameraProviderFuture.addListener(
            CameraProviderListener(
                cameraProviderFuture, 1, this
            ),
            mainExecutor
        )
    }
}
