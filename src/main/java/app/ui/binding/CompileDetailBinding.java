/*
 * Keeps final references to the page editor's views, set once by the constructor, so code reaches
 * each view through a field rather than a lookup. RenameClickListener reads customView and
 * maskView to get the edited page.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorranix.pool.tools.myview.CustomDrawView;
import com.lorranix.pool.tools.myview.MasicView;

/**
 * Holds the page editor's views: the four tool icons, the page with its drawing, text and mosaic
 * layers, the save and back controls and the ad frame, under a RelativeLayout root.
 */
public final class CompileDetailBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView addText;

    /**
     * Holds the text layer, the view that text labels are placed on.
     */
    @NonNull
    public final LinearLayout addView;

    @NonNull
    public final ImageView back;

    /**
     * Shows the page and takes the graffiti strokes.
     */
    @NonNull
    public final CustomDrawView customView;

    @NonNull
    public final LinearLayout editDetailLat;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final TextView goEdit;

    /**
     * The save button.
     */
    @NonNull
    public final TextView goRename;

    @NonNull
    public final ImageView graffiti;

    /**
     * The mosaic layer, painted with the brush.
     */
    @NonNull
    public final MasicView maskView;

    @NonNull
    public final ImageView mosaic;

    @NonNull
    public final ImageView resize;

    public CompileDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addText,
            @NonNull LinearLayout addView, @NonNull ImageView back,
            @NonNull CustomDrawView customView, @NonNull LinearLayout editDetailLat,
            @NonNull FrameLayout frameAd, @NonNull TextView goEdit, @NonNull TextView goRename,
            @NonNull ImageView graffiti, @NonNull MasicView maskView, @NonNull ImageView mosaic,
            @NonNull ImageView resize) {
        this.rootView = rootView;
        this.addText = addText;
        this.addView = addView;
        this.back = back;
        // RenameClickListener saves this view's paintBitmap when the active tool is 0.
        this.customView = customView;
        this.editDetailLat = editDetailLat;
        this.frameAd = frameAd;
        this.goEdit = goEdit;
        this.goRename = goRename;
        this.graffiti = graffiti;
        // RenameClickListener saves this view's mosaicBitmap when the active tool is 3.
        this.maskView = maskView;
        this.mosaic = mosaic;
        this.resize = resize;
    }
}
