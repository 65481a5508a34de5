/*
 * Binds the scan result layout in one step. inflate() builds the view tree, looks up each required
 * view by id through ViewFinder, and passes them to the constructor only when every lookup
 * succeeds; the final fields then stay fixed. ViewFinder searches only under the root's children,
 * so the root itself is never one of the looked-up views. getRoot() gives back the LinearLayout
 * for the caller to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.set.seal.tools.R;

import views.ViewFinder;

/**
 * Holds the scan result screen's views: the result and its time, the copy and scan-again
 * buttons, back and the ad frame, under a LinearLayout root.
 */
public final class ScanReportBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView copy;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final TextView scanAgain;

    @NonNull
    public final TextView scanResult;

    @NonNull
    public final TextView scanTime;

    public ScanReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView copy, @NonNull FrameLayout frameAd,
            @NonNull TextView scanAgain, @NonNull TextView scanResult,
            @NonNull TextView scanTime) {
        this.rootView = rootView;
        this.back = back;
        this.copy = copy;
        this.frameAd = frameAd;
        this.scanAgain = scanAgain;
        this.scanResult = scanResult;
        this.scanTime = scanTime;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_scan_report and checks the required views in order; the first missing one
     * is named in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static ScanReportBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller attaches root itself.
        View root = inflater.inflate(R.layout.activity_scan_report, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The labelled block ends either in the return or in a break. Every break leaves id set to
        // the view that was not found, and the code after the block turns that id into a name.
        missingId: {
            // id is set before each lookup, so after a break it names the lookup that just failed,
            // not the one before it.
            id = R.id.back;
            // A view with the right id but another type fails this cast with ClassCastException,
            // not with the missing-view exception.
            ImageView back = (ImageView) ViewFinder.findChildViewById(R.id.back, root);
            if (back == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = (TextView) ViewFinder.findChildViewById(R.id.copy, root);
            if (copy == null) {
                break missingId;
            }

            id = R.id.frame_ad;
            FrameLayout frameAd = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (frameAd == null) {
                break missingId;
            }

            id = R.id.scan_again;
            TextView scanAgain = (TextView) ViewFinder.findChildViewById(R.id.scan_again, root);
            if (scanAgain == null) {
                break missingId;
            }

            id = R.id.scan_result;
            TextView scanResult = (TextView) ViewFinder.findChildViewById(R.id.scan_result, root);
            if (scanResult == null) {
                break missingId;
            }

            id = R.id.scan_time;
            TextView scanTime = (TextView) ViewFinder.findChildViewById(R.id.scan_time, root);
            if (scanTime == null) {
                break missingId;
            }

            id = R.id.title;
            // title is looked up only to require it; no field keeps it, yet a layout without it
            // still throws.
            View title = ViewFinder.findChildViewById(R.id.title, root);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout rootView = (LinearLayout) root;

            // Reached only when all seven lookups found a view, so no argument here is null.
            return new ScanReportBinding(rootView, back, copy, frameAd, scanAgain, scanResult,
                    scanTime);
        }
        // getResourceName gives the full package:type/entry name, which the message then shows.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
