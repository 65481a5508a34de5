/*
 * Holds a RelativeLayout root, a ShapeableImageView and three TextViews as final public fields,
 * all set once by the constructor and fixed for the binding's life.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarTextBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    /**
     * titleText, subtitleText and timeText share one type, so only argument order decides which
     * TextView lands in which field.
     */
    public AvatarTextBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
