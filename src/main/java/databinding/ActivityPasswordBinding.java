/*
 * Holds the password screen's views as final fields. inflate looks up each required child in turn
 * inside a labelled block, setting id before each lookup. A miss breaks out to the throw, which
 * names that id. If every view is found, the constructor gets them. pwd_lat and user_name_lat are
 * required but not kept.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.set.seal.tools.R;

import views.ViewFinder;

/**
 * Holds the password screen's views: the two entry fields with their visibility toggles, the
 * next button, the title bar and the ad frame, under a LinearLayout root.
 */
public final class ActivityPasswordBinding {
    /**
     * The layout's root, also returned by getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.frame_ad.
     */
    @NonNull
    public final FrameLayout frameAd;

    /**
     * Found under R.id.next.
     */
    @NonNull
    public final TextView next;

    /**
     * Found under R.id.pass_vis.
     */
    @NonNull
    public final ImageView passVis;

    /**
     * Found under R.id.password.
     */
    @NonNull
    public final EditText password;

    /**
     * Found under R.id.title.
     */
    @NonNull
    public final RelativeLayout title;

    /**
     * Found under R.id.user_name.
     */
    @NonNull
    public final EditText userName;

    /**
     * Found under R.id.user_name_vis.
     */
    @NonNull
    public final ImageView userNameVis;

    /**
     * Stores the views without checks. Only inflate checks that each one exists.
     */
    public ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameAd,
            @NonNull TextView next, @NonNull ImageView passVis, @NonNull EditText password,
            @NonNull RelativeLayout title, @NonNull EditText userName,
            @NonNull ImageView userNameVis) {
        this.rootView = rootView;
        this.frameAd = frameAd;
        this.next = next;
        this.passVis = passVis;
        this.password = password;
        this.title = title;
        this.userName = userName;
        this.userNameVis = userNameVis;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_password and checks the required views in order; the first missing one is
     * named in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.activity_password, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Any break from this block skips the return and falls through to the throw, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.frame_ad;
            // The cast fails with ClassCastException if the view under this id has another type.
            FrameLayout frameAd = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (frameAd == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = (TextView) ViewFinder.findChildViewById(R.id.next, root);
            if (next == null) {
                break missingId;
            }

            id = R.id.pass_vis;
            ImageView passVis = (ImageView) ViewFinder.findChildViewById(R.id.pass_vis, root);
            if (passVis == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = (EditText) ViewFinder.findChildViewById(R.id.password, root);
            if (password == null) {
                break missingId;
            }

            id = R.id.pwd_lat;
            // Only checked for presence. The view is not stored in the binding.
            View pwdLat = ViewFinder.findChildViewById(R.id.pwd_lat, root);
            if (pwdLat == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = (RelativeLayout) ViewFinder.findChildViewById(R.id.title, root);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_name;
            EditText userName = (EditText) ViewFinder.findChildViewById(R.id.user_name, root);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_name_lat;
            // Also only checked for presence, like pwd_lat.
            View userNameLat = ViewFinder.findChildViewById(R.id.user_name_lat, root);
            if (userNameLat == null) {
                break missingId;
            }

            id = R.id.user_name_vis;
            ImageView userNameVis = (ImageView) ViewFinder.findChildViewById(R.id.user_name_vis, root);
            if (userNameVis == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout rootView = (LinearLayout) root;

            // Reached only when every lookup above found its view.
            return new ActivityPasswordBinding(rootView, frameAd, next, passVis, password, title,
                    userName, userNameVis);
        }
        // getResourceName gives the id's full resource name, which makes the message easy to trace
        // to the layout.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
