/*
 * Plain holder for the gallery picker's views. It has no inflate of its own, so the caller finds
 * the views and passes them to the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the gallery picker's views: back, the large preview, the confirm button and the photo
 * grid, under a RelativeLayout root.
 */
public final class CustomPhotoBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView bigImage;

    @NonNull
    public final TextView goConfirm;

    @NonNull
    public final RecyclerView photoRecycle;

    /**
     * Stores the views as given, without checks.
     */
    public CustomPhotoBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView back,
            @NonNull ImageView bigImage, @NonNull TextView goConfirm,
            @NonNull RecyclerView photoRecycle) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.bigImage = bigImage;
        this.goConfirm = goConfirm;
        this.photoRecycle = photoRecycle;
    }
}
