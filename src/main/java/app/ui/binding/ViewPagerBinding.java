/*
 * Holds a ViewPager, an ImageView, a FrameLayout container and five TextViews from a layout whose
 * root is a RelativeLayout, each field set once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The five TextView parameters, titleText through footerText, share one type and sit side by
     * side, so swapping any two compiles yet binds the wrong view; callers must keep this order.
     */
    public ViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull FrameLayout container, @NonNull TextView titleText,
            @NonNull TextView summaryText, @NonNull TextView dateText,
            @NonNull TextView authorText, @NonNull TextView footerText,
            @NonNull ViewPager viewPager) {
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }
}
