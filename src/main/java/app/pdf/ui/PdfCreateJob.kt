/*
 * Builds a PDF from the activity's photo list, saves a record of it, then opens the report screen
 * and asks for an interstitial ad. The steps run in a fixed order: show the loading dialog on the
 * main thread, fill in a default name and date, write the file, then save the record. If writing
 * or saving fails, every later step is skipped. The activity's adPending flag is set for the whole
 * job.
 */
package app.pdf.ui

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.ads.AppFiles
import com.google.android.gms.internal.ads.PdfBuilder
import com.google.android.gms.internal.ads.TimeText
import com.lorranix.pool.tools.CompileActivity
import com.lorranix.pool.tools.PdfReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

internal object PdfCreateJob {
    suspend fun run(activity: CompileActivity) {
        withContext(Dispatchers.Main){
            activity.showLoadingDialog()
        }
        activity.adPending = true
        if (activity.pdfInfo?.pdfName == null ) {

            // The name comes from the current time, with two spaces between date and time. If
            // pdfInfo is null, the safe calls assign nothing.
            activity.pdfInfo?.pdfName = TimeText.now("dd-MM-yyyy  HH:mm:ss") + ".pdf"
            activity.pdfInfo?.pdfCreatePeriod = TimeText.now("dd/MM/yyyy")
        }
        val isVisible = PdfBuilder.writePdf(AppFiles.pdfPath(activity.pdfInfo?.pdfName), activity.pdfInfo?.photoInfoArrayList)
        if (isVisible) {
            val isCompileSave = PdfBuilder.saveRecord(activity.pdfInfo, AppFiles.pdfPath(activity.pdfInfo?.pdfName))
            if (isCompileSave) {
                val compilePdfIntent = LinkedHashMap<String?, Any?>()
                compilePdfIntent["info"] = activity.pdfInfo
                BasicActivity.startActivityWithExtras(activity, PdfReport::class.java, compilePdfIntent)
               // This runs on the activity's lifecycle scope and run does not wait for it, so
               // adPending is cleared below before the ad shows.
               activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.showInterstitialAd(
                        149,
                        true,
                        true,
                        // The dismiss callback is empty because the report is already open and
                        // nothing follows the ad.
                        EmptyAction(),
                        null)

                }

            }
        }
        activity.adPending = false

    }
}
