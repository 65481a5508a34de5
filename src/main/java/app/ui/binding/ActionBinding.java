package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.set.seal.tools.R;

import views.ViewFinder;

/**
 * Holds a Button and an icon inside a RelativeLayout root, all three set once by the
 * constructor.
 */
public final class ActionBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    public ActionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button actionButton, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

    /**
     * Inflates policy_lat and checks the required views in order; the first missing one is named in
     * the exception, so a partial binding is never returned.
     */
    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.policy_lat, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.agree;
            Button actionButton = (Button) ViewFinder.findChildViewById(R.id.agree, root);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.close, root);
            if (iconImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rootView = (RelativeLayout) root;

            return new ActionBinding(rootView, actionButton, iconImage);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
