/*
 * Holds a LinearLayout root with a leading and a trailing ImageView around a TextView, each set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class IconTextBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView trailingIcon;

    /**
     * leadingIcon and trailingIcon share a type, so swapping the two ImageView arguments still
     * compiles but binds them the wrong way round.
     */
    public IconTextBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView leadingIcon, @NonNull TextView labelText,
            @NonNull ImageView trailingIcon) {
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.labelText = labelText;
        this.trailingIcon = trailingIcon;
    }
}
