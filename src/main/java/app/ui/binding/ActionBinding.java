package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds an AppCompatButton and an icon inside a RelativeLayout root, all three set once by the
 * constructor.
 */
public final class ActionBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView iconImage;

    public ActionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatButton actionButton, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }
}
