/*
 * Copies the scan text held by the given ScanReportActivity to the system clipboard as plain text
 * when the bound view is clicked, then shows a short confirmation toast.
 */
package app.pdf.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.set.seal.tools.R
import com.lorranix.pool.tools.ScanReportActivity

class CopyScanResultListener(val scanActivity: ScanReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val cmb: ClipboardManager =
            scanActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip takes whatever scanResultBean holds at click time; with no bean, null is passed
        // as the text, and the success toast shows either way.
        cmb.setPrimaryClip(
            ClipData.newPlainText(
                "copy scan result",
                scanActivity.scanResultBean?.scanResult
            )
        )
        Toast.makeText(scanActivity, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }
}
