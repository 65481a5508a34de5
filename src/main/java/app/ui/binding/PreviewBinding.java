package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of a camera screen: a CameraX PreviewView with tabs, cover and background
 * images, an avatar with a name, and close and flash buttons.
 */
public final class PreviewBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView flashButton;

    /**
     * The PreviewView shows frames only after a CameraX Preview use case is given its surface
     * provider.
     */
    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Views are bound by position, and several share the ImageView or RelativeLayout type, so a
     * swapped argument still compiles.
     */
    public PreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull DslTabLayout tabLayout, @NonNull FrameLayout frameContainer,
            @NonNull ImageView coverImage, @NonNull RelativeLayout bottomBar,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
            @NonNull RelativeLayout actionBar, @NonNull ImageView closeButton,
            @NonNull ImageView flashButton, @NonNull PreviewView cameraPreview) {
        this.backgroundImage = backgroundImage;
        this.tabLayout = tabLayout;
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.bottomBar = bottomBar;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionBar = actionBar;
        this.closeButton = closeButton;
        this.flashButton = flashButton;
        this.cameraPreview = cameraPreview;
    }
}
