package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds a text panel: a LinearLayout root with four text views and an icon. The root is
 * kept in rootView alongside its child views.
 */
public final class TextPanelBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView createText;

    @NonNull
    public final TextView mergeText;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final TextView privateText;

    @NonNull
    public final TextView scanText;

    public TextPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView createText,
            @NonNull TextView mergeText, @NonNull ImageView cancelImage,
            @NonNull TextView privateText, @NonNull TextView scanText) {
        this.rootView = rootView;
        this.createText = createText;
        this.mergeText = mergeText;
        this.cancelImage = cancelImage;
        this.privateText = privateText;
        this.scanText = scanText;
    }
}
