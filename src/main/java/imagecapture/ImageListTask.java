/*
 * run() picks the current page from photos by activity.photoPosition, decodes its file and scales
 * it to fit customView. It then puts a new TextMoveView of that size into addView and also stores
 * it in activity.textMoveView.
 */
package imagecapture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.myview.TextMoveView;

import java.util.List;

/**
 * Builds the editor's text layer once the page view is laid out: the current page, fitted to the
 * page view, in a TextMoveView of that size over the page that takes the text labels.
 */
public final class ImageListTask implements Runnable {
    public final CompileDetailActivity activity;
    public final int id;
    public final List<DetailPhotoInfo> photos;

    public ImageListTask(CompileDetailActivity activity, int id, List<DetailPhotoInfo> photos) {
        this.activity = activity;
        this.id = id;
        this.photos = photos;
    }

    @Override
    public final void run() {
        int position = activity.photoPosition;
        // photoPosition is read when the task runs, not when it is made; a null list or an index
        // out of range leaves the current layer untouched.
        if (photos == null || position < 0 || position >= photos.size()) {
            return;
        }
        Bitmap page = BitmapFactory.decodeFile(photos.get(position).getImagePath());
        if (page == null) {
            return;
        }
        // Fitted inside the page view with its proportions kept, like the page the view shows.
        int width = activity.binding.customView.getWidth();
        int height = activity.binding.customView.getHeight();
        if (width > 0 && height > 0) {
            // The smaller ratio lets both sides fit: a 2000×1000 page in a 1000×800 view gives
            // min(0.5, 0.8) = 0.5, so the page becomes 1000×500.
            float scale = Math.min((float) width / page.getWidth(), (float) height / page.getHeight());
            // max(1, …) keeps a tiny side from rounding to 0, which createScaledBitmap rejects; a
            // view with no size yet skips scaling altogether.
            page = Bitmap.createScaledBitmap(page, Math.max(1, Math.round(page.getWidth() * scale)),
                    Math.max(1, Math.round(page.getHeight() * scale)), true);
        }
        TextMoveView textMoveView = new TextMoveView(activity, page);
        activity.textMoveView = textMoveView;
        // Emptied first, so running again leaves a single layer.
        activity.binding.addView.removeAllViews();
        // Centred in add_view at the fitted page's size, so it lies over the page the view shows.
        activity.binding.addView.addView(textMoveView, new LinearLayout.LayoutParams(page.getWidth(), page.getHeight()));
    }
}
