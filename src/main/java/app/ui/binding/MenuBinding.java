package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds an icon and six RelativeLayout menu items. The items are stored by constructor position,
 * so swapping two arguments swaps which field refers to which item, and nothing checks it.
 */
public final class MenuBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout firstItem;

    @NonNull
    public final RelativeLayout secondItem;

    @NonNull
    public final RelativeLayout thirdItem;

    @NonNull
    public final RelativeLayout fourthItem;

    @NonNull
    public final RelativeLayout fifthItem;

    @NonNull
    public final RelativeLayout sixthItem;

    public MenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull RelativeLayout firstItem, @NonNull RelativeLayout secondItem,
            @NonNull RelativeLayout thirdItem, @NonNull RelativeLayout fourthItem,
            @NonNull RelativeLayout fifthItem, @NonNull RelativeLayout sixthItem) {
        this.iconImage = iconImage;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }
}
