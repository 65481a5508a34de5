/*
 * Inflates the launch_ac layout and collects its progress bar, progress text and RelativeLayout
 * root into one immutable holder. inflate looks up each required view in turn and records the id
 * being checked before the lookup. On the first null it jumps out of the labelled block, turns
 * that id into a resource name and throws a NullPointerException, so callers get either every view
 * or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.set.seal.tools.R;

import views.ViewFinder;

public final class LaunchBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RelativeLayout rootLayout;

    public LaunchBinding(@NonNull ProgressBar progressBar, @NonNull TextView progressText,
            @NonNull RelativeLayout rootLayout) {
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, not attached
        // to any parent.
        View root = inflater.inflate(R.layout.launch_ac, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.launch_progress;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.launch_progress, root);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_lat;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.progress_lat, root);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = (TextView) ViewFinder.findChildViewById(R.id.progress_text, root);
            if (progressText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout; this cast
            // runs only after every child lookup has passed.
            RelativeLayout rootLayout = (RelativeLayout) root;

            return new LaunchBinding(progressBar, progressText, rootLayout);
        }
        // Reached only through break, with id still set to the lookup that returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
