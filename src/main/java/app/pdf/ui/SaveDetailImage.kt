/*
 * Saves an edited bitmap over the photo shown at the activity's current position and returns the
 * updated PDF info to the caller. A loading dialog is shown on the main dispatcher first. The
 * bitmap is written as a PNG into the app image directory, under the edited photo's file name, and
 * every matching entry is repointed at the new file. The activity then finishes with RESULT_OK and
 * the info as the "info" extra. On any exception the message is logged and the dialogs are
 * dismissed.
 */
package app.pdf.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.internal.ads.AppFiles
import com.lorranix.pool.tools.CompileDetailActivity
import java.io.File
import java.io.FileOutputStream
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDetailImage(val activity: CompileDetailActivity, val bitmap: Bitmap?) {

    suspend operator fun invoke(){

        withContext(Dispatchers.Main){
            activity.showLoadingDialog()
        }
        var fos: FileOutputStream? = null
        try {
            // Filtering keeps the same entry objects, so path changes below also reach
            // activity.pdfInfo.
            val photoInfoList = activity.pdfInfo?.photoInfoArrayList?.stream()?.filter {
                it != null && !it.isPhotoRecycleBin
            }?.collect(Collectors.toList())
            // photoPosition indexes the filtered list, not the full one; an out-of-range value
            // throws here and is logged below.
            val entityPdfInfo = photoInfoList?.get(activity.photoPosition)

            // Only the file name is kept, so "/x/p1.png" is written to imageDir/p1.png, replacing
            // any file already there.
            val file =
                File(AppFiles.imageDir(), File(entityPdfInfo?.imagePath).name)
            fos = FileOutputStream(file)
            // The quality of 100 has no effect for PNG; a null bitmap leaves an empty file.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)

            // Point every entry that used the edited image at the saved copy
            val editedPath = entityPdfInfo?.imagePath
            photoInfoList?.forEach {
                if (it.imagePath.equals(editedPath)) {
                    it?.imagePath = file.absolutePath
                }
            }
            BasicActivity.isReturn = true
            val intent = Intent()
            intent.putExtra("info", activity.pdfInfo)
            activity.dismissDialogs()
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            Log.d("BasicActivity_basic", "disMissDialog2: ")
        } catch (e: Exception) {
            Log.d("CompileDetailActivity_detail", "saveImage: " + e.message)
            activity.dismissDialogs()
        } finally {
            // The stream is flushed and closed on both the success and the failure path.
            fos?.flush()
            fos?.close()
        }
    }

}
