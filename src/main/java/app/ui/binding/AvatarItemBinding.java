/*
 * Holds a RelativeLayout root, a ShapeableImageView and a TextView as final public fields, each
 * set once by the constructor; with no inflate method here, the constructor is the only way to
 * build one.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    public AvatarItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
