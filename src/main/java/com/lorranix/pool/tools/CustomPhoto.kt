/*
 * Lets the user pick images from the device's image library in a four-column grid, keeping the
 * EntityPdfInfo from the launching intent in selectedInfo. onCreate builds the binding, then fills
 * a PhotoAdapter with image paths read from MediaStore through photoData. It registers this
 * activity as the adapter's host and selection listener. Each selection change calls
 * onPhotoSelectionChanged, which restyles the confirm button, while the back and confirm clicks go
 * to listener objects that receive this activity.
 */
package com.lorranix.pool.tools

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.adapter.PhotoAdapter
import app.pdf.ui.BasicActivity
import app.pdf.ui.CustomPhotoBackListener
import app.pdf.ui.CustomPhotoCallback
import app.pdf.ui.CustomPhotoConfirmListener
import databinding.CustomPhotoBinding
import com.set.seal.tools.R
import com.lorranix.pool.tools.application.AppApplication
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import com.lorranix.pool.tools.entybean.PhotoEntityInfo
import listener.PhotoSelectionListener

class CustomPhoto : BasicActivity(), PhotoSelectionListener {
    lateinit var binding: CustomPhotoBinding
    @JvmField
    var photoAdapter: PhotoAdapter? = null
    // 通过 intent 传入的 PDF 信息
    @JvmField
    var selectedInfo: EntityPdfInfo? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // 查找必需的子视图，缺失时抛出异常
    private fun <T : View> View.requireView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the "info" extra; selectedInfo stays null when the extra is absent, and the cast
        // throws if the extra holds another type.
        selectedInfo = intent.getSerializableExtra("info") as EntityPdfInfo?

        val inflate: View = layoutInflater.inflate(R.layout.custom_photo, null, false)
        // Each lookup throws NullPointerException naming the missing ID, so go_view, photo_bottom
        // and title must exist in custom_photo even though the binding keeps none of them.
        val back: ImageView = inflate.requireView(R.id.back)
        val bigImage: ImageView = inflate.requireView(R.id.big_image)
        val goConfirm: TextView = inflate.requireView(R.id.go_confirm)
        val goView: ImageView = inflate.requireView(R.id.go_view)
        val photoBottom: RelativeLayout = inflate.requireView(R.id.photo_bottom)
        val photoRecycle: RecyclerView = inflate.requireView(R.id.photo_recycle)
        // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
        val rootLayout: RelativeLayout = inflate as RelativeLayout
        val title: RelativeLayout = inflate.requireView(R.id.title)
        binding = CustomPhotoBinding(rootLayout, back, bigImage, goConfirm, photoRecycle)
        setContentView(rootLayout)

        binding.back.setOnClickListener(CustomPhotoBackListener(this))
        val layoutManager = GridLayoutManager(this, 4)
        binding.photoRecycle.layoutManager = layoutManager
        val adapter = PhotoAdapter()
        photoAdapter = adapter
        // photoData runs a fresh MediaStore query on every read, here synchronously inside
        // onCreate, so the grid holds the images present when the screen opens.
        val photoDate: List<PhotoEntityInfo> = photoData
        adapter.photos = photoDate
        adapter.host = this
        // This assignment is what routes the adapter's selection changes to
        // onPhotoSelectionChanged.
        adapter.selectionListener = this
        binding.photoRecycle.adapter = photoAdapter
        binding.goConfirm.setOnClickListener(CustomPhotoConfirmListener(this))
    }

    override fun onBackPressed() {
        showInterstitialAd(314, true, false, CustomPhotoCallback(), null)
        super.onBackPressed()
    }

    // 刷新图片确认按钮
    override fun onPhotoSelectionChanged() {
        // A null adapter counts as zero selected, so the button stays grey; with three selected
        // photos it gets the blue background and white text.
        if ((photoAdapter?.getSelectedPhotos()?.size ?: 0) > 0) {
            binding.goConfirm.setBackgroundResource(R.drawable.bg_button_blue)
            binding.goConfirm.setTextColor(getColor(R.color.white))
        } else {
            binding.goConfirm.setBackgroundResource(R.drawable.bg_button_grey)
            binding.goConfirm.setTextColor(getColor(R.color.grey))
        }
    }

    // 使用 ContentResolver 从 MediaStore 查询所有图片并返回列表
    private val photoData: MutableList<PhotoEntityInfo>
        get() {
            val photoList = ArrayList<PhotoEntityInfo>()
            // Only the DATA column is requested, with no selection or sort order, so every image
            // row comes back in the provider's default order.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // 查询图片
            val photoCursor: Cursor? = AppApplication.appContext.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null
                                                                                           )
            // A null cursor leaves the list empty rather than failing.
            if (photoCursor != null) {
                val dataColumn = photoCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                while (photoCursor.moveToNext()) {
                    //图片路径
                    val photoPath = photoCursor.getString(dataColumn)
                    Log.d("CustomPhoto_pp", "getPhotoData path: $photoPath")
                    // Each row becomes one PhotoEntityInfo holding just its path, so the list size
                    // equals the cursor's row count.
                    val photoEntityInfo = PhotoEntityInfo()
                    photoEntityInfo.setImagePath(photoPath)
                    photoList.add(photoEntityInfo)
                }
            }
            // 关闭游标
            photoCursor?.close()
            Log.d("CustomPhoto_pp", "getPhotoData: " + photoList.size)
            return photoList
        }
}
