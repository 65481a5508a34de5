/*
 * Inflates the activity_switch_language layout and collects the ImageView under back, a
 * FrameLayout, a RecyclerView and the TextView under next, with the RelativeLayout root, into one
 * immutable holder. inflate checks the four ids in a fixed order, noting each before its lookup.
 * The first null breaks out of the labelled block and becomes a NullPointerException naming that
 * resource, so a caller gets every view or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.set.seal.tools.R;

import views.ViewFinder;

public final class RecyclerPanelBinding {
    @NonNull
    public final RelativeLayout panelLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    /**
     * panelLayout is both a field and the root returned by getRoot; the other four views are found
     * by id under it.
     */
    public RecyclerPanelBinding(@NonNull RelativeLayout panelLayout,
            @NonNull ImageView iconImage, @NonNull FrameLayout frameContainer,
            @NonNull RecyclerView listView, @NonNull TextView emptyText) {
        this.panelLayout = panelLayout;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return panelLayout;
    }

    /**
     * Inflates activity_switch_language and checks the required views in order; the first missing
     * one is named in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false brings the layout's root back detached, ready to
        // be cast further down.
        View root = inflater.inflate(R.layout.activity_switch_language, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            id = R.id.back;
            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(R.id.back, root);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.frame_ad;
            FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.language_selection_recycle;
            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(R.id.language_selection_recycle, root);
            if (listView == null) {
                break missingId;
            }

            id = R.id.next;
            // emptyText is the TextView with id next; the field name does not follow the id.
            TextView emptyText = (TextView) ViewFinder.findChildViewById(R.id.next, root);
            if (emptyText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout; runs only
            // after all four lookups pass.
            RelativeLayout rootView = (RelativeLayout) root;

            return new RecyclerPanelBinding(rootView, iconImage, frameContainer, listView,
                    emptyText);
        }
        // Reached only by break, with id naming the first lookup that returned null;
        // getResourceName throws Resources.NotFoundException for an id with no resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
