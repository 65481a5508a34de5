package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a text panel: a LinearLayout root with four Material text views and an icon. The root is
 * kept in rootView alongside its child views.
 */
public final class TextPanelBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView hintText;

    public TextPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull ImageView iconImage,
            @NonNull MaterialTextView valueText, @NonNull MaterialTextView hintText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
