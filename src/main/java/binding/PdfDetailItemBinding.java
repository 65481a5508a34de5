/*
 * Keeps final references to one grid row's views, set once by the constructor, so a row can be
 * filled without looking its views up again.
 */
package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one page row of the PDF details grid: its number, its image and the selection mark, under
 * a RelativeLayout root.
 */
public final class PdfDetailItemBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView detailNum;

    /**
     * ShapeableImageView is Material's ImageView that can clip its image to a shape, such as
     * rounded corners.
     */
    @NonNull
    public final ShapeableImageView detailImage;

    /**
     * The selection mark; it also takes the clicks that choose the page.
     */
    @NonNull
    public final TextView scrollText;

    public PdfDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
            @NonNull TextView detailNum, @NonNull ShapeableImageView detailImage,
            @NonNull TextView scrollText) {
        this.rootView = rootView;
        this.detailNum = detailNum;
        this.detailImage = detailImage;
        this.scrollText = scrollText;
    }
}
