/*
 * Moves the photos chosen in the details screen's adapter into the recycle bin. The chosen photos
 * are first gathered from the adapter. Their stored record, a JSON string kept under the PDF name,
 * is then loaded, and each stored photo with a matching image path is flagged. That list replaces
 * the activity's list, and the record is written back under the same key. If the filter then
 * leaves no photos, the PDF is flagged as saved to the recycle bin and the screen closes;
 * otherwise selection mode ends and the grid refreshes.
 */
package app.pdf.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import app.util.KeyValueStore
import com.google.gson.Gson
import com.set.seal.tools.R
import com.lorranix.pool.tools.PdfDetails
import com.lorranix.pool.tools.entybean.DetailPhotoInfo
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import java.util.ArrayList
import java.util.stream.Collectors

class RecycleBinClickListener(private val bottomSheetDialog: Dialog, private val activity: PdfDetails) :
    View.OnClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        // The dialog is dismissed only while it is still showing and the activity is neither
        // finishing nor destroyed.
        if (bottomSheetDialog.isShowing && !activity.isDestroyed && !activity.isFinishing) {
            bottomSheetDialog.dismiss()
        }
        val adapter = activity.photoAdapter
        if (adapter != null) {

            val mutableList = ArrayList<DetailPhotoInfo?>()
            // Null entries and entries not marked as chosen are skipped; the index is not used.
            adapter.details.forEachIndexed { index, detailPhotoInfo ->
                if (detailPhotoInfo!=null && detailPhotoInfo.isChoose){
                    mutableList.add(detailPhotoInfo)
                }
            }
            // With nothing chosen, the search bar gets the select background and nothing is read
            // or written.
            if (mutableList.size == 0) {
                activity.binding.searchBar.setBackgroundResource(R.drawable.bg_info_select)
            } else {
                val pdfName = activity.pdfInfo?.pdfName
                // The PDF name is the storage key, and the same key is overwritten by both writes
                // below.
                val pdfValue = KeyValueStore.getCommonInstance().getCommonValue("",pdfName) as String
                if (!TextUtils.isEmpty(pdfValue)) {
                    val entyInfo = Gson().fromJson(pdfValue, EntityPdfInfo::class.java) as EntityPdfInfo?
                    // Mark the chosen photos as moved to the recycle bin in the stored copy
                    entyInfo?.photoInfoArrayList?.forEach { entityPdfInfo ->
                        mutableList.forEach {
                            // Matching is by image path string, so every stored entry sharing a
                            // chosen photo's path is flagged.
                            if (entityPdfInfo.imagePath.equals(it?.imagePath)) {
                                entityPdfInfo.isPhotoRecycleBin = true
                            }
                        }
                    }
                    // If the stored record has no photo list, the method returns here without
                    // saving or leaving selection mode.
                    val photoInfoList1 = entyInfo?.photoInfoArrayList ?: return
                    activity.pdfInfo?.photoInfoArrayList = photoInfoList1
                }

                // When nothing is stored, the activity's current list is filtered as it stands.
                val photoInfoList = activity.pdfInfo?.photoInfoArrayList?.stream()?.filter(
                    PdfItemPredicate(
                        RecyclableCheckFilter.INSTANCE
                    )
                )?.collect(Collectors.toList())
                // A null list (no pdfInfo or no photo list) falls through to the else branch
                // rather than closing the screen.
                if (photoInfoList != null && photoInfoList.size == 0) {
                    activity.pdfInfo?.isSaveRecycleBin = true
                    KeyValueStore.getCommonInstance().putCommonValue(
                        Gson().toJson(activity.pdfInfo), activity.pdfInfo?.pdfName
                    )
                    adapter.showSelection = false
                    adapter.notifyDataSetChanged()
                    activity.binding.tabLayout.visibility = View.VISIBLE
                    activity.binding.bottomBar.visibility = View.GONE
                    activity.finish()
                } else {
                    KeyValueStore.getCommonInstance().putCommonValue(
                        Gson().toJson(activity.pdfInfo), activity.pdfInfo?.pdfName
                    )
                    adapter.showSelection = false
                    adapter.notifyDataSetChanged()
                    activity.binding.tabLayout.visibility = View.VISIBLE
                    activity.binding.bottomBar.visibility = View.GONE
                    activity.refreshPhotoGrid()
                    activity.binding.searchBar.isSelected = false
                }
            }
        }
    }
}
