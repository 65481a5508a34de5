package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.set.seal.tools.R;

import views.ViewFinder;

/**
 * Holds a panel's FrameLayout, a Button, an icon, a footer and two texts. titleText and
 * descriptionText are both TextViews, so only constructor order decides which field gets which
 * view.
 */
public final class ButtonBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RelativeLayout footerLayout;

    public ButtonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootLayout,
            @NonNull TextView titleText, @NonNull Button actionButton,
            @NonNull ImageView iconImage, @NonNull TextView descriptionText,
            @NonNull RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates pdf_report and checks the required views in order; the first missing one is named in
     * the exception, so a partial binding is never returned.
     */
    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.pdf_report, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.frame_ad;
            FrameLayout rootLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.name_report;
            TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.name_report, root);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.open_file;
            Button actionButton = (Button) ViewFinder.findChildViewById(R.id.open_file, root);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.report_show_image;
            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.report_show_image, root);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.time_report;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(R.id.time_report, root);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout footerLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.title, root);
            if (footerLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout rootView = (LinearLayout) root;

            return new ButtonBinding(rootView, rootLayout, titleText, actionButton, iconImage, descriptionText, footerLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
