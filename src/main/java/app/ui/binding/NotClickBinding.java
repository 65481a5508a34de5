/*
 * Holds the views of a screen whose root is a NotClickLayout: a LinearLayout, a frame container,
 * several images and texts, a RecyclerView, a bottom RelativeLayout and a nested HeaderBinding.
 * There is no inflate method here, so the constructor is the only way to fill it. Every field is
 * final, so a binding stays tied to the views it was built with.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranix.pool.tools.myview.NotClickLayout;

public final class NotClickBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final HeaderBinding header;

    /**
     * Three ImageViews, three LinearLayouts and two TextViews share types among these parameters,
     * so only argument order decides which view each field receives.
     */
    public NotClickBinding(@NonNull NotClickLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameContainer, @NonNull ImageView topImage,
            @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
            @NonNull TextView subtitleText, @NonNull ImageView iconImage,
            @NonNull RecyclerView listView, @NonNull RelativeLayout bottomLayout,
            @NonNull ImageView closeIcon, @NonNull LinearLayout actionLayout,
            @NonNull HeaderBinding header) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.topImage = topImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.listView = listView;
        this.bottomLayout = bottomLayout;
        this.closeIcon = closeIcon;
        this.actionLayout = actionLayout;
        this.header = header;
    }
}
