/*
 * Shows one page of a multi-photo document on an editing canvas, wires the editing tool buttons,
 * and manages a native ad slot on the same screen. onCreate checks every required view, builds the
 * binding, draws the photo at photoPosition and posts an ImageListTask for the text layer.
 * photoPosition always indexes the document's list after null and recycle-bin entries are removed,
 * both in loadCurrentPhoto and onActivityResult. onResume and the handler both route into
 * checkDisplayCondition, which shows an ad or a placeholder and, after a shown ad, starts a
 * cooldown the handler later ends. onDestroy releases the loader, the shared callback and pending
 * messages.
 */
package com.lorranix.pool.tools

import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.ads.AdLoadCallbackHolder
import com.google.android.gms.internal.ads.AppFiles
import com.set.seal.tools.R
import com.lorranix.pool.tools.application.AppApplication
import com.lorranix.pool.tools.entybean.DetailPhotoInfo
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.myview.MasicView
import com.lorranix.pool.tools.myview.CustomDrawView
import com.lorranix.pool.tools.myview.TextMoveView

import ads.AdsUtils
import nativead.NativeAdLoader
import views.ViewFinder
import app.util.AppState

import app.graphics.ActivityMetrics
import app.pdf.ui.AddTextDialogClickListener
import app.pdf.ui.BasicActivity
import app.pdf.ui.CompileDetailBackListener
import app.pdf.ui.CompileDetailListener
import app.pdf.ui.CompileDetailStageListener
import app.pdf.ui.CompileDetailToolResetListener
import app.pdf.ui.CropPhotoClickListener
import app.pdf.ui.MosaicToolClick
import app.pdf.ui.RenameClickListener
import app.ui.binding.CompileDetailBinding

import imagecapture.ImageListTask


import java.io.File

import java.util.stream.Collectors

class CompileDetailActivity: BasicActivity() {
    @JvmField
    var cachedBitmap: Bitmap? = null
    /**
     * Built in onCreate from this activity before anything reads the intent.
     */
    @JvmField
    var metrics: ActivityMetrics? =null

    /**
     * Read from the "info" intent extra; when absent, every filtered list below is null and no
     * photo is drawn.
     */
    @JvmField
    var pdfInfo: EntityPdfInfo? = null
    /**
     * Position in the filtered photo list; onCreate sets it to 0 without a document, otherwise to
     * the document's intentPosition.
     */
    @JvmField
    var photoPosition = defaultIndex
    /**
     * Assigned only in onCreate once all required views are found; any access before that throws.
     */
    lateinit var binding: CompileDetailBinding
    /**
     * Skeleton placeholder created by checkDisplayCondition while an ad request is still in
     * flight; hidden before it is replaced and on destroy.
     */
    @JvmField
    var nativeAd: NativeAdLoader? =null

    @JvmField
    var textMoveView: TextMoveView? = null
    /**
     * Holds the last showNativeAd result; the handler resets it to false when the cooldown ends.
     */
    @JvmField
    var adDisplayed = false
    /**
     * Cycles on each resume: 1, 2, then 3 wraps to 0, so the fourth resume gives 1 again;
     * checkDisplayCondition also zeroes it when it reaches 2 on first run.
     */
    var resumeCount = 0
    /**
     * True only between onResume and onPause; no ad is shown while it is false.
     */
    @JvmField
    var isResumed = false
    // The editor's tool: 0 graffiti, 1 crop, 2 text, 3 mosaic; -1 before any is chosen.
    @JvmField
    var activeTool = -1

    /**
     * Cooldown flag: true from onCreate, false once an ad shows, true again when message 7
     * arrives.
     */
    var canShowAd = false
    // Re-enables the native ad once the delay after a shown ad has passed
    val handler  =object : Handler(Looper.getMainLooper()){
        // Only message 7 acts; it reinstalls the shared callback that was cleared when the ad
        // showed and re-checks, so a new ad appears at once if the screen is still resumed.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 7) {
                canShowAd = true
                Log.d("CompileDetailActivity_detail", "refreshShowAd: ")
                adDisplayed =false
                AdLoadCallbackHolder.current = CompileDetailListener(this@CompileDetailActivity)
                checkDisplayCondition()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 69 is handled; every other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 69) {
            val resultUri = data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            // Same filter as loadCurrentPhoto, so photoPosition points at the same photo in both
            // lists.
            val photoInfoArrayList = pdfInfo?.photoInfoArrayList?.stream()?.filter { it != null && !it.isPhotoRecycleBin }?.collect(Collectors.toList())
            if (photoInfoArrayList == null) {
                return
            }
            // Every photo sharing the current photo's path now points to the cropped copy
            val croppedPath = photoInfoArrayList[photoPosition]?.imagePath
            for (i in photoInfoArrayList.indices) {
                if (photoInfoArrayList[i]?.imagePath == croppedPath) {
                    val imageDir = AppFiles.imageDir()
                    val file: File? = croppedPath?.let { File(it) }
                    // Keeps the original file name but places it under the directory returned by
                    // AppFiles.imageDir(). For example, ".../IMG_1.jpg" becomes "<that
                    // dir>/IMG_1.jpg".
                    photoInfoArrayList[i]?.imagePath = File(imageDir, file?.name).absolutePath
                }
            }
            // The looked-up path feeds only this log line; the cursor is closed by use, and a null
            // URI, a null cursor or a cursor with no rows each give an empty string.
            Log.d("CompileDetailActivity_detail", "onActivityResult: " + resultUri + (if (resultUri != null) {
                val proj = arrayOf<String?>(MediaStore.Images.Media.DATA)
                val actualImageCursor: Cursor? =
                    AppApplication.appContext.contentResolver.query(
                        (resultUri), proj, null, null, null
                    )
                actualImageCursor?.use {
                    if (actualImageCursor.moveToFirst()) {
                        val columnIndex = actualImageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        actualImageCursor.getString(columnIndex)
                    } else ""
                } ?: ""
            } else ""))
            // Redraws from the rewritten imagePath; loadCurrentPhoto bypasses Glide's caches, so
            // the new file is read even if its name is unchanged.
            loadCurrentPhoto()
            // The text layer is rebuilt from the cropped page as well.
            binding.addView.post(ImageListTask(this, 1, photoInfoArrayList))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        canShowAd = true
        // Clears isReturn each time the screen is created.
        isReturn = false
        metrics = ActivityMetrics(this)
        pdfInfo = intent.getSerializableExtra("info") as EntityPdfInfo?
        photoPosition = if(pdfInfo==null){
            0
        }else {
            pdfInfo?.intentPosition!!
        }

        // Inflated without a parent so the views can be checked before setContentView.
        val v = layoutInflater.inflate(R.layout.edit_lat_detail, null,false)
        // i follows the id being looked up, so if the chain stops, the exception at the end names
        // the first missing view.
        var i = R.id.add_text
        val addText : ImageView? = ViewFinder.findChildViewById(R.id.add_text, v)

        if (addText != null) {
            i = R.id.add_view
            val addView : LinearLayout? = ViewFinder.findChildViewById(R.id.add_view, v)
            if (addView != null) {
                i = R.id.back
                val back : ImageView? = ViewFinder.findChildViewById(R.id.back, v)
                if (back != null) {
                    i = R.id.custom_view
                    val customView: CustomDrawView? = ViewFinder.findChildViewById(R.id.custom_view, v)
                    if (customView != null) {
                        i = R.id.edit_bottom
                        val editBottom : RelativeLayout? = ViewFinder.findChildViewById(R.id.edit_bottom, v)
                        if (editBottom != null) {
                            i = R.id.edit_detail_lat
                            val editDetailLat : LinearLayout? = ViewFinder.findChildViewById(R.id.edit_detail_lat, v)
                            if (editDetailLat != null) {
                                i = R.id.frame_ad
                                val frameAd : FrameLayout? = ViewFinder.findChildViewById(R.id.frame_ad, v)
                                if (frameAd != null) {
                                    i = R.id.go_edit
                                    val goEdit : TextView? = ViewFinder.findChildViewById(R.id.go_edit, v)
                                    if (goEdit != null) {
                                        i = R.id.go_rename
                                        val goRename : TextView? = ViewFinder.findChildViewById(R.id.go_rename, v)
                                        if (goRename != null) {
                                            i = R.id.graffiti
                                            val graffiti: ImageView? = ViewFinder.findChildViewById(R.id.graffiti, v)
                                            if (graffiti != null) {
                                                i = R.id.mask_view
                                                val maskView: MasicView? = ViewFinder.findChildViewById(R.id.mask_view, v)
                                                if (maskView != null) {
                                                    i = R.id.mosaic
                                                    val mosaic : ImageView? = ViewFinder.findChildViewById(R.id.mosaic, v)
                                                    if (mosaic != null) {
                                                        i = R.id.resize
                                                        val resize : ImageView? = ViewFinder.findChildViewById(R.id.resize, v)
                                                        if (resize != null) {
                                                            i = R.id.title
                                                            val title : RelativeLayout? = ViewFinder.findChildViewById(R.id.title, v)
                                                            if (title != null) {
                                                                i = R.id.title_name
                                                                val titleName : TextView? = ViewFinder.findChildViewById(R.id.title_name, v)
                                                                if (titleName != null) {
                                                                    // The root is cast to RelativeLayout, so a layout
                                                                    // whose root is another type throws here.
                                                                    binding = CompileDetailBinding(v as RelativeLayout, addText, addView, back, customView, editDetailLat, frameAd, goEdit, goRename, graffiti, maskView, mosaic, resize)
                                                                    setContentView(v)
                                                                    // Called after setContentView so the canvas is
                                                                    // attached; it also installs the back button
                                                                    // listener.
                                                                    loadCurrentPhoto()
                                                                    binding.goEdit.setVisibility(View.GONE)
                                                                    binding.editDetailLat.visibility = View.VISIBLE
                                                                    // Each tool button gets its own listener holding
                                                                    // this activity, through which the chosen tool acts
                                                                    // on this screen.
                                                                    binding.graffiti.setOnClickListener(CompileDetailToolResetListener(this@CompileDetailActivity))

                                                                    binding.mosaic.setOnClickListener(MosaicToolClick(this@CompileDetailActivity))

                                                                    binding.resize.setOnClickListener(CropPhotoClickListener(this@CompileDetailActivity))

                                                                    binding.addText.setOnClickListener(AddTextDialogClickListener(this@CompileDetailActivity))

                                                                    binding.goRename.setOnClickListener(RenameClickListener(this@CompileDetailActivity))
                                                                    // Any exception while filtering or posting is caught
                                                                    // and ignored, so the screen still opens without the
                                                                    // list task.
                                                                    try {
                                                                        val list = pdfInfo?.photoInfoArrayList
                                                                            ?.stream()?.filter { it != null && !it.isPhotoRecycleBin }
                                                                            ?.collect(Collectors.toList())
                                                                        // Posting runs the task on the main thread after the
                                                                        // current message, once addView is attached to the
                                                                        // window.
                                                                        binding.addView.post(
                                                                            ImageListTask(
                                                                                this@CompileDetailActivity, 1, list
                                                                            )
                                                                        )
                                                                    }catch (e: Exception){

                                                                    }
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
                        }
                    }
                }
            }
        }
        // For example, if the mosaic view is missing, i still holds R.id.mosaic and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(i))
    }


    /**
     * The shared callback is reinstalled on every resume so an ad that finishes loading later
     * calls back into this screen.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        resumeCount += 1
        if (resumeCount > 2) {
            resumeCount = 0
        }
        AdLoadCallbackHolder.current = CompileDetailListener(this)
        checkDisplayCondition()
    }

    /**
     * Both branches also need isResumed, and an ad is only attempted while canShowAd is true.
     * After the first run the ad shows only when the user is not logged in.
     */
    fun checkDisplayCondition() {
        Log.i("CompileDetailActivity_detail", "isMetVisible: ${AppState.isFirstRun}")
        // On first run the ad only shows on every second resume
        val isMetVisible = (if(AppState.isFirstRun){
            Log.i("CompileDetailActivity_detail", "reTimes: $resumeCount")
            if(resumeCount==2) {
                AppState.isFirstRun = false
                resumeCount = 0
                true
            }else{
                false
            }
        }else{
            !AppState.isLoggedIn
        }) && isResumed

        Log.i("CompileDetailActivity_detail", "metDisplayCondition: isMetVisible$isMetVisible")
        val displayCondition = isMetVisible && canShowAd
        Log.i("CompileDetailActivity_detail", "metDisplayCondition: $displayCondition")
        if(displayCondition){
            // showNativeAd fills frameAd and reports whether an ad was actually shown.
            adDisplayed = showNativeAd(binding.frameAd,16)
            if(adDisplayed){
                // After a shown ad: clear the click flag, block further shows, drop the shared
                // callback so load events cannot trigger another check, and schedule message 7
                // after getBraceTimeMillis to end the cooldown.
                onAdClicked = false
                canShowAd = false
                AdLoadCallbackHolder.current = null
                handler.sendEmptyMessageDelayed(7, getBraceTimeMillis())
            }else{
                // With no ad to show, a shimmer skeleton fills the slot only while a request is in
                // flight and slot 16 may show; the old placeholder is hidden first so two never
                // overlap. Duration 3*1000 gives 3000 ms.
                val adBean = AdsUtils.getAdBeanForSlot(true)
                if(adBean?.isRequesting==true && AdsUtils.canShowAd(16)){
                    nativeAd?.hide()
                    val builder: NativeAdLoader.NativeAdLoaderBuilder =NativeAdLoader.NativeAdLoaderBuilder(binding.frameAd)
                    builder.skeletonLayout = R.layout.ad_native_lat_index_skeleton
                    builder.shimmer = true
                    builder.prepare()
                    builder.angle = 20
                    builder.duration = 3*1000
                    nativeAd = builder.show()
                }
            }
        }
    }

    /**
     * Reinstalls the back listener on each call, then draws the photo at photoPosition if it is
     * within the filtered list; any exception is caught and the canvas keeps its previous content.
     */
    fun loadCurrentPhoto() {
        binding.back.setOnClickListener(CompileDetailBackListener(this))
        try {
            val photos: MutableList<DetailPhotoInfo?>? = pdfInfo?.photoInfoArrayList?.stream()
                ?.filter { it != null && !it.isPhotoRecycleBin }?.collect(Collectors.toList())
            // With no document the size falls back to 0, so nothing loads.
            if (photoPosition < (photos?.size ?: 0)) {
                // Memory and disk caches are both skipped so a file overwritten at the same path
                // is decoded afresh.
                Glide.with(this).load((Uri.fromFile(photos?.get(photoPosition)?.imagePath?.let {File(
                    it)
                })))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.customView)
            }
        }catch (e: Exception){

        }
    }

    /**
     * The interstitial request goes out first, then super finishes the screen straight away
     * without waiting on it.
     */
    override fun onBackPressed() {
        showInterstitialAd(31, true, false, CompileDetailStageListener(), null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback loader and the shared ad callback let go of this screen.
        nativeAd?.hide()
        // Clears the holder only while it still holds a listener for this activity, so a listener
        // installed by another screen is left alone.
        if ((AdLoadCallbackHolder.current as? CompileDetailListener)?.activity === this) AdLoadCallbackHolder.current = null
        dismissDialogs()
        // Drops a pending message 7 so the handler cannot call checkDisplayCondition on a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    companion object {
        /**
         * Starting photo position before onCreate reads the intent.
         */
        const val defaultIndex = 0
    }
}
