/*
 * Builds the edited page bitmap on the main thread at click time, then runs SaveDetailImage with
 * it in the activity's lifecycle scope.
 */
package app.pdf.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorranix.pool.tools.CompileDetailActivity
import kotlinx.coroutines.launch
import java.util.stream.Collectors

/**
 * Save button of the page editor: takes the page as the active tool left it and saves it in place
 * of the current photo.
 */
class RenameClickListener(val activity: CompileDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The bitmap is fixed before launch, so later edits cannot change what is saved; the
        // coroutine is cancelled when the activity is destroyed.
        val bitmap = editedBitmap()
        activity.lifecycleScope.launch {
            SaveDetailImage(activity, bitmap)()
        }
    }

    /**
     * The graffiti view's drawing, the text layer with its labels, or the mosaic brush's page by
     * tool; the page itself when the tool has made nothing yet.
     */
    fun editedBitmap(): Bitmap? {
        val edited: Bitmap? = when (activity.activeTool) {
            0 -> activity.binding.customView.paintBitmap
            2 -> activity.textMoveView?.let {
                // Drawing the view onto a fresh bitmap of its own size includes the labels placed
                // on it.
                val bitmap = Bitmap.createBitmap(it.bitmap.width, it.bitmap.height, Bitmap.Config.ARGB_8888)
                it.draw(Canvas(bitmap))
                bitmap
            }
            3 -> activity.binding.maskView.mosaicBitmap
            else -> null
        }
        // Tool values other than 0, 2 and 3 fall back to the page here too.
        return edited ?: currentPage()
    }

    private fun currentPage(): Bitmap? {
        val photos = activity.pdfInfo?.photoInfoArrayList?.stream()
            ?.filter { it != null && !it.isPhotoRecycleBin }?.collect(Collectors.toList())
        // photoPosition counts only entries that are not null and not in the recycle bin: with [A
        // in bin, B, C] and position 1 the page is C; an index outside the list gives null.
        val path = photos?.getOrNull(activity.photoPosition)?.imagePath ?: return null
        return BitmapFactory.decodeFile(path)
    }
}
