/*
 * Merges several stored PDF records into one new PDF made from all their photos, writes that file,
 * saves its record and opens PdfReport for it. Afterwards it flags every source record and its
 * photos as being in the recycle bin. UI calls switch to Dispatchers.Main, so execute runs inside
 * a coroutine and shows the loading dialog before any work.
 */
package app.pdf.ui

import android.text.TextUtils
import app.util.KeyValueStore
import com.google.android.gms.internal.ads.AppFiles
import com.google.android.gms.internal.ads.PdfBuilder
import com.google.android.gms.internal.ads.TimeText
import com.google.gson.Gson
import com.lorranix.pool.tools.MergeActivity
import com.lorranix.pool.tools.PdfReport
import com.lorranix.pool.tools.entybean.DetailPhotoInfo
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergePdfTask(
    private val pdfInfos: List<EntityPdfInfo>,
    private val activity: MergeActivity,
) {

    suspend fun execute() {
        withContext(Dispatchers.Main) { activity.showLoadingDialog() }
        //#1 Check pdfs num
        if (pdfInfos.size <= 1) {
            // Zero or one source leaves nothing to merge, so only the dialog is closed.
            withContext(Dispatchers.Main) { activity.dismissDialogs() }
            return
        }
        // Get merge pictures from pdfInfos
        val pictures: ArrayList<DetailPhotoInfo> = ArrayList()
        // Photos keep source order: all of the first PDF's photos, then all of the second's, and
        // so on.
        pdfInfos.forEach { pictures.addAll(it.photoInfoArrayList) }
        //#2 Create merge PDF info
        val mergePdfInfo = EntityPdfInfo()
        // The name is the current time in the dd-MM-yyyy  HH:mm:ss pattern, with two spaces, plus
        // .pdf, and it also serves as the record's store key; the period comes from a second,
        // separate call.
        mergePdfInfo.pdfName = "${TimeText.now("dd-MM-yyyy  HH:mm:ss")}.pdf"
        mergePdfInfo.pdfCreatePeriod = TimeText.now("dd-MM-yyyy  HH:mm:ss")
        mergePdfInfo.photoInfoArrayList = pictures
        //#3 Create merge PDF file
        if (PdfBuilder.writePdf(AppFiles.pdfPath(mergePdfInfo.pdfName), pictures)) {
            // The recycle-bin step below runs whenever writing succeeded, whether or not
            // saveRecord did.
            if (PdfBuilder.saveRecord(mergePdfInfo, AppFiles.pdfPath(mergePdfInfo.pdfName))) {
                // Open the report for the merged PDF
                val intent: MutableMap<String, Any> = mutableMapOf("info" to mergePdfInfo)
                withContext(Dispatchers.Main) {
                    activity.dismissDialogs()
                    BasicActivity.startActivityWithExtras(activity, PdfReport::class.java, intent)
                    activity.showInterstitialAd(
                        228, true, true, {}, null
                    )
                }
            }
        } else {
            // Without a merged PDF the sources stay where they are.
            withContext(Dispatchers.Main) { activity.dismissDialogs() }
            return
        }
        //Add pictures to recycle bin
        for (index in pdfInfos.indices) {
            val pdfInfo = pdfInfos[index]
            val pdfInfoStr = KeyValueStore.getCommonInstance()
                .getCommonValue("", pdfInfo.pdfName) as String
            if (!TextUtils.isEmpty(pdfInfoStr)) {
                val entityPdfInfo = Gson().fromJson(pdfInfoStr, EntityPdfInfo::class.java)
                val detailPhotoInfos = entityPdfInfo?.photoInfoArrayList
                if (detailPhotoInfos != null) {
                    pictures.addAll(detailPhotoInfos)
                    for (j in detailPhotoInfos.indices) {
                        detailPhotoInfos[j].isPhotoRecycleBin = true
                    }
                }
                entityPdfInfo?.isSaveRecycleBin = true
                KeyValueStore.getCommonInstance()
                    .putCommonValue(Gson().toJson(entityPdfInfo), entityPdfInfo?.pdfName)
            }
        }
    }

}
