package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds a panel's FrameLayout, an AppCompatButton, an icon, a footer and two texts. titleText and
 * descriptionText are both TextViews, so only constructor order decides which field gets which
 * view.
 */
public final class ButtonBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RelativeLayout footerLayout;

    public ButtonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootLayout,
            @NonNull TextView titleText, @NonNull AppCompatButton actionButton,
            @NonNull ImageView iconImage, @NonNull TextView descriptionText,
            @NonNull RelativeLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
    }
}
