/*
 * Renames the PDF shown in PdfDetails to the name typed in the dialog, keeping it in the same
 * directory, then moves its stored JSON record from the old name key to the new one. A name that
 * already has a stored record is refused with a toast.
 */
package app.pdf.ui

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.util.KeyValueStore
import com.google.gson.Gson
import com.set.seal.tools.R
import com.lorranix.pool.tools.PdfDetails
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import java.io.File

class RenamePdfClickListener(val nameInput: EditText, val details: PdfDetails, val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val oriFileName = nameInput.text.toString()
        // Input ending in ".pdf" (any case) keeps only the text before the first ".pdf". For
        // example, "scan.pdf" becomes "scan", to which ".pdf" is then added.
        val fileName =
            (if (oriFileName.endsWith(".pdf", ignoreCase = true)) oriFileName.split(".pdf", ignoreCase = true)[0] else oriFileName) + ".pdf"
        // The destination is the source file's parent directory plus the new name; if pdfInfo or
        // pdfPath is null, the template renders "null" as the directory.
        val dstPdfPath =
            "${details.pdfInfo?.pdfPath?.let { File(it).parent }}${File.separator}${fileName}"
        // A stored value under the new name means another record uses it, so nothing is renamed
        // and the dialog stays open.
        val oldFilePathStr = KeyValueStore.getCommonInstance().getCommonValue("", fileName)
        if (!TextUtils.isEmpty(oldFilePathStr as String)) {
            Toast.makeText(
                details,
                R.string.alreay_exist,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The dialog is only dismissed while the activity is still alive and not finishing.
            if (dialog.isShowing && !details.isDestroyed && !details.isFinishing) {
                dialog.dismiss()
                details.binding.footerLayout.setBackgroundResource(R.drawable.bg_info_select)
            }
            val sourcePdfPath = details.pdfInfo?.pdfPath
            if (!TextUtils.isEmpty(sourcePdfPath) && !TextUtils.isEmpty(
                    dstPdfPath
                )
            ) {
                val src = File(sourcePdfPath ?: "")
                val dst = File(dstPdfPath)
                // renameTo signals failure by returning false; then the store is left unchanged
                // and no toast appears.
                if (src.renameTo(dst)) {
                    val pdfInfoStr = KeyValueStore.getCommonInstance()
                        .getCommonValue("", details.pdfInfo?.pdfName) as String
                    if (!TextUtils.isEmpty(pdfInfoStr)) {
                        val entityPdfInfo: EntityPdfInfo? =
                            Gson().fromJson(pdfInfoStr, EntityPdfInfo::class.java)
                        entityPdfInfo?.pdfName = fileName
                        entityPdfInfo?.pdfPath = dstPdfPath
                        // Written under the new name before the old key is removed, so the record
                        // is never absent from the store.
                        KeyValueStore.getCommonInstance()
                            .putCommonValue(Gson().toJson(entityPdfInfo), entityPdfInfo?.pdfName)
                        // The record under the old name pointed at the file that is gone now.
                        KeyValueStore.getCommonInstance().remove(details.pdfInfo?.pdfName)
                        // Later actions on this screen now use the new name and path.
                        details.pdfInfo = entityPdfInfo
                        Toast.makeText(
                            details,
                            R.string.modified_success,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    details.binding.footerLayout.setBackgroundResource(R.drawable.bg_info_select)
                }
            }
        }
    }
}
