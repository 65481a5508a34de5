package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.set.seal.tools.R;

import views.ViewFinder;

/**
 * Holds an icon and six RelativeLayout menu items. The items are stored by constructor position,
 * so swapping two arguments swaps which field refers to which item, and nothing checks it.
 */
public final class MenuBinding {
    @NonNull
    public final LinearLayout rootView;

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
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates settings_lat and checks the required views in order; the first missing one is named
     * in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.settings_lat, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.back;
            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.back, root);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.help_lat;
            RelativeLayout firstItem = (RelativeLayout) ViewFinder.findChildViewById(R.id.help_lat, root);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.language_lat;
            RelativeLayout secondItem = (RelativeLayout) ViewFinder.findChildViewById(R.id.language_lat, root);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.policy_lat;
            RelativeLayout thirdItem = (RelativeLayout) ViewFinder.findChildViewById(R.id.policy_lat, root);
            if (thirdItem == null) {
                break missingId;
            }

            id = R.id.recycle_bin_lat;
            RelativeLayout fourthItem = (RelativeLayout) ViewFinder.findChildViewById(R.id.recycle_bin_lat, root);
            if (fourthItem == null) {
                break missingId;
            }

            // fifthItem is the share row and sixthItem the terms row, the rows whose listeners
            // Settings gives them.
            id = R.id.share_lat;
            RelativeLayout fifthItem = (RelativeLayout) ViewFinder.findChildViewById(R.id.share_lat, root);
            if (fifthItem == null) {
                break missingId;
            }

            id = R.id.services_lat;
            RelativeLayout sixthItem = (RelativeLayout) ViewFinder.findChildViewById(R.id.services_lat, root);
            if (sixthItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout rootView = (LinearLayout) root;

            return new MenuBinding(rootView, iconImage, firstItem, secondItem, thirdItem,
                    fourthItem, fifthItem, sixthItem);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
