/*
 * Restores the PDFs chosen in the recycle bin list. For each one it reloads the stored JSON by
 * pdfName, clears the recycle-bin flag on the record and on each of its photos, and writes it back
 * under the same key. Then it shows a toast and rebuilds the list.
 */
package app.pdf.ui

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.util.KeyValueStore
import com.google.gson.Gson
import com.set.seal.tools.R
import com.lorranix.pool.tools.RecycleBinActivity
import com.lorranix.pool.tools.entybean.EntityPdfInfo

class RestoreRecycleBinListener(val recycleActivity: RecycleBinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pdfInfos = recycleActivity.adapter?.getChoosedPdfs()
        // With no adapter or nothing chosen, there is no toast and no refresh.
        if (null != pdfInfos && pdfInfos.size > 0) {
            for (i in pdfInfos.indices) {
                val pdfInfo = pdfInfos[i]
                val pdfInfoStr = KeyValueStore.getCommonInstance()
                    .getCommonValue("", pdfInfo.pdfName) as String
                // Chosen entries without a stored record are skipped, and the toast still reports
                // success.
                if (!TextUtils.isEmpty(pdfInfoStr)) {
                    val entityPdfInfo: EntityPdfInfo? =
                        Gson().fromJson(pdfInfoStr, EntityPdfInfo::class.java)
                    entityPdfInfo?.isSaveRecycleBin = false
                    if (null != entityPdfInfo?.photoInfoArrayList) {
                        for (photoInfo in entityPdfInfo.photoInfoArrayList) {
                            photoInfo.isPhotoRecycleBin = false
                        }
                    }
                    KeyValueStore.getCommonInstance().putCommonValue(
                        Gson().toJson(entityPdfInfo),
                        entityPdfInfo?.pdfName
                    )
                }
            }
            Toast.makeText(
                recycleActivity,
                R.string.restore_succes,
                Toast.LENGTH_SHORT
            ).show()
            // Runs after all writes, so the rebuilt list reflects the restored flags.
            recycleActivity.setupList()
        }
    }
}
