/*
 * Handles a click on CompileDetailActivity's mosaic button. It sets activeTool to 3, filters the
 * photo list through CompileDetailFilter with NotRecycledPhotoFilter.INSTANCE, takes the item at
 * photoPosition and gives its path to maskView. The same file is decoded into cachedBitmap and
 * redrawn as a blocky copy, which maskView receives with a brush width of 20. Every binding read
 * throws UninitializedPropertyAccessException while binding is null.
 */
package app.pdf.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CompileDetailBinding;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Switches the editor to the mosaic tool: highlights its button, resets the other tool icons,
 * hides the graffiti and text layers, and builds a pixelated copy of the current photo.
 */
public final class MosaicToolClick
implements View.OnClickListener
{
    public final CompileDetailActivity activity;

    @Override
    public final void onClick(View view)
    {
        int defaultIndex = CompileDetailActivity.defaultIndex;
        CompileDetailActivity compileDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(compileDetailActivity, "this$0");
        CompileDetailBinding binding = compileDetailActivity.binding;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the mosaic button gets its selected icon. Graffiti, resize and add-text are set
        // back to their normal icons so that one tool at a time looks active.
        binding.mosaic.setImageResource(R.mipmap.ic_add_mosaic_choose);
        CompileDetailBinding binding1 = compileDetailActivity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.graffiti.setImageResource(R.mipmap.ic_edit_graffiti);
        CompileDetailBinding binding2 = compileDetailActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.resize.setImageResource(R.mipmap.ic_edit_resize);
        CompileDetailBinding binding3 = compileDetailActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.addText.setImageResource(R.mipmap.ic_edti_add_text);
        // activeTool is set before any layer or bitmap work, so it holds 3 even if a later step
        // throws.
        compileDetailActivity.activeTool = 3;
        EntityPdfInfo pdfInfo = compileDetailActivity.pdfInfo;
        Collection photoInfoArrayList;
        Stream stream;
        Stream filtered;
        List list;
        // A null pdfInfo or a null photo list leaves list null. That skips the mask background and
        // makes imagePath null below.
        if (pdfInfo != null && (photoInfoArrayList = pdfInfo.getPhotoInfoArrayList()) != null
                && (stream = photoInfoArrayList.stream()) != null
                && (filtered = stream.filter(new CompileDetailFilter(NotRecycledPhotoFilter.INSTANCE))) != null) {
            // photoPosition indexes this filtered list, not the full photo list. An index past its
            // end throws IndexOutOfBoundsException.
            list = (List) filtered.collect(Collectors.toList());
        } else {
            list = null;
        }
        CompileDetailBinding binding4 = compileDetailActivity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The other layers are hidden and maskView is shown before any image is set, so the mask
        // layer becomes visible even when no photo is found.
        binding4.customView.setVisibility(View.GONE);
        CompileDetailBinding binding5 = compileDetailActivity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.addView.setVisibility(View.GONE);
        CompileDetailBinding binding6 = compileDetailActivity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.maskView.setVisibility(View.VISIBLE);
        if (list != null) {
            // A null item or a null path leaves the mask background unchanged.
            DetailPhotoInfo info = (DetailPhotoInfo) list.get(compileDetailActivity.photoPosition);
            if (info != null) {
                String imagePath = info.getImagePath();
                if (imagePath != null) {
                    CompileDetailBinding binding7 = compileDetailActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.maskView.setMosaicBackgroundResource(imagePath);
                }
            }
        }
        DetailPhotoInfo info;
        String imagePath;
        // The same item is looked up again to get the path that is decoded.
        if (list != null && (info = (DetailPhotoInfo) list.get(compileDetailActivity.photoPosition)) != null) {
            imagePath = info.getImagePath();
        } else {
            imagePath = null;
        }
        // decodeFile returns null when the file cannot be decoded. cachedBitmap then becomes null
        // and mosaicBitmap stays null.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        compileDetailActivity.cachedBitmap = bitmap;
        if (bitmap != null) {
            bitmap.getWidth();
        }
        Bitmap cachedBitmap = compileDetailActivity.cachedBitmap;
        if (cachedBitmap != null) {
            cachedBitmap.getHeight();
        }
        Bitmap source = compileDetailActivity.cachedBitmap;
        Bitmap mosaicBitmap;
        if (source == null) {
            mosaicBitmap = null;
        } else {
            int width = source.getWidth();
            int height = source.getHeight();
            // The mosaic is drawn into a new ARGB_8888 bitmap of the same size, and the source is
            // only read.
            mosaicBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(mosaicBitmap, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
            Canvas canvas = new Canvas(mosaicBitmap);
            float cellSize = 10;
            // ceil counts a partial last cell. A width of 25 gives ceil(2.5) = 3 columns starting
            // at x = 0, 10 and 20, and the last one is clipped to 20..25.
            int columns = (int) Math.ceil(width / cellSize);
            int rows = (int) Math.ceil(height / cellSize);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // fill each 10x10 cell with the colour of its top-left pixel
            for (int column = 0; column < columns; column++) {
                for (int row = 0; row < rows; row++) {
                    int left = 10 * column;
                    int top = 10 * row;
                    int right = left + 10;
                    // Clipping keeps each rect inside the bitmap. left and top always stay below
                    // width and height, because column < ceil(width/10), so getPixel never reads
                    // out of range.
                    if (right > width) {
                        right = width;
                    }
                    int bottom = top + 10;
                    if (bottom > height) {
                        bottom = height;
                    }
                    // Example: cell column 2, row 1 covers x 20..30 and y 10..20 and takes source
                    // pixel (20, 10).
                    int pixel = source.getPixel(left, top);
                    Rect rect = new Rect(left, top, right, bottom);
                    paint.setColor(pixel);
                    canvas.drawRect(rect, paint);
                }
            }
            canvas.save();
        }
        CompileDetailBinding binding7 = compileDetailActivity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // mosaicBitmap is null here when no photo was decoded, and it is passed on as is.
        binding7.maskView.setMosaicResource(mosaicBitmap);
        CompileDetailBinding binding8 = compileDetailActivity.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.maskView.setMosaicBrushWidth(20);
    }

    public MosaicToolClick(CompileDetailActivity compileDetailActivity)
    {
        this.activity = compileDetailActivity;
    }
}
