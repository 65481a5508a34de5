/*
 * Holds the private PDF list screen's views. inflate finds each required child in layout order
 * inside a labelled block, recording the id before each lookup, so the first missing view ends in
 * a NullPointerException that names it. The no_data view is wrapped in a HeaderBinding, and
 * private_bottom is checked but not kept.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.set.seal.tools.R;

import app.ui.binding.HeaderBinding;
import views.ViewFinder;

/**
 * Holds the private PDF list screen's views: the grid with its empty-state header, the
 * create button, the title bar and the ad frame, under a RelativeLayout root.
 */
public final class ActivityPrivacyPdfBinding {
    /**
     * The layout's root, also returned by getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.create_private_pdf.
     */
    @NonNull
    public final TextView createPdfButton;

    /**
     * Found under R.id.frame_ad.
     */
    @NonNull
    public final FrameLayout frameAd;

    /**
     * Found under R.id.main_list.
     */
    @NonNull
    public final RecyclerView mainList;

    /**
     * Wraps the view under R.id.no_data.
     */
    @NonNull
    public final HeaderBinding header;

    /**
     * Found under R.id.title.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Stores the views without checks. inflate is what ensures each is present.
     */
    public ActivityPrivacyPdfBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView createPdfButton, @NonNull FrameLayout frameAd,
            @NonNull RecyclerView mainList, @NonNull HeaderBinding header,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.createPdfButton = createPdfButton;
        this.frameAd = frameAd;
        this.mainList = mainList;
        this.header = header;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_privacy_pdf and checks the required views in order; the first missing one
     * is named in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static ActivityPrivacyPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.activity_privacy_pdf, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Any break from this block skips the return and falls through to the throw, with id
        // holding the missing view.
        missingId: {
            id = R.id.create_private_pdf;
            TextView createPdfButton = (TextView) ViewFinder.findChildViewById(R.id.create_private_pdf, root);
            if (createPdfButton == null) {
                break missingId;
            }

            id = R.id.frame_ad;
            FrameLayout frameAd = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (frameAd == null) {
                break missingId;
            }

            id = R.id.main_list;
            // The cast fails with ClassCastException if main_list is not a RecyclerView.
            RecyclerView mainList = (RecyclerView) ViewFinder.findChildViewById(R.id.main_list, root);
            if (mainList == null) {
                break missingId;
            }

            id = R.id.no_data;
            View headerView = ViewFinder.findChildViewById(R.id.no_data, root);
            if (headerView == null) {
                break missingId;
            }
            // The no_data view must be a LinearLayout for this cast. The HeaderBinding built from
            // it becomes the header field.
            HeaderBinding header = new HeaderBinding((LinearLayout) headerView);

            id = R.id.private_bottom;
            View privateBottom = ViewFinder.findChildViewById(R.id.private_bottom, root);
            // Only checked for presence. The view is not stored in the binding.
            if (privateBottom == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout titleLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.title, root);
            if (titleLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rootView = (RelativeLayout) root;

            // Reached only when every lookup above found its view.
            return new ActivityPrivacyPdfBinding(rootView, createPdfButton, frameAd, mainList,
                    header, titleLayout);
        }
        // The message uses the id's full resource name, as found by getResourceName.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
