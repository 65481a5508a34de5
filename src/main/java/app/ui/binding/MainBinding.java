/*
 * Inflates the pdf_details layout and gathers its root plus sixteen views found by id into one
 * immutable holder, with the view under no_data wrapped in a HeaderBinding. inflate walks the ids
 * in a fixed order, setting id before each lookup. The first null result breaks out of the
 * labelled block, and the code after it turns that id into a resource name for a
 * NullPointerException. The root cast and the constructor call run only after every lookup
 * succeeds, so callers get either a full binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.set.seal.tools.R;

import views.ViewFinder;

public final class MainBinding {
    /**
     * The inflated root itself, returned by getRoot; every other field is a view found by id under
     * it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final RelativeLayout navLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Not a view but a HeaderBinding wrapping the LinearLayout found under no_data.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout infoPanel;

    @NonNull
    public final TextView statusText;

    /**
     * Many parameters share a type (five LinearLayouts, four RelativeLayouts counting the root,
     * three TextViews), so argument order alone decides which view lands in which field.
     */
    public MainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout contentLayout, @NonNull ImageView logoImage,
            @NonNull LinearLayout searchBar, @NonNull RelativeLayout bottomBar,
            @NonNull RecyclerView recyclerView, @NonNull DslTabLayout tabLayout,
            @NonNull LinearLayout toolbarLayout, @NonNull RelativeLayout navLayout,
            @NonNull FrameLayout fragmentContainer, @NonNull TextView primaryText,
            @NonNull TextView secondaryText, @NonNull HeaderBinding header,
            @NonNull LinearLayout footerLayout, @NonNull LinearLayout infoPanel,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.searchBar = searchBar;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.navLayout = navLayout;
        this.fragmentContainer = fragmentContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.header = header;
        this.footerLayout = footerLayout;
        this.infoPanel = infoPanel;
        this.statusText = statusText;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates pdf_details and checks the required views in order; the first missing one is named
     * in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, so it can
        // be cast to RelativeLayout further down.
        View root = inflater.inflate(R.layout.pdf_details, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // Each step sets id before its lookup, so a break leaves id naming exactly the view that
        // came back null; when several views are missing, the order of these steps decides which
        // one is reported.
        missingId: {
            id = R.id.add;
            // The cast runs on the lookup result before the null check; casting null succeeds in
            // Java, while a view of another type throws ClassCastException here instead of
            // reaching the missing-view exception.
            LinearLayout rootLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.add, root);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.add_lat;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.add_lat, root);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.back;
            // Field names and ids differ throughout: logoImage gets the view under back, searchBar
            // the one under delete, and so on, so go by the id when changing the layout.
            ImageView logoImage = (ImageView) ViewFinder.findChildViewById(R.id.back, root);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.delete;
            LinearLayout searchBar = (LinearLayout) ViewFinder.findChildViewById(R.id.delete, root);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.detail_bottom_view;
            RelativeLayout bottomBar = (RelativeLayout) ViewFinder.findChildViewById(R.id.detail_bottom_view, root);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.detail_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.detail_list, root);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.dsl_tab;
            DslTabLayout tabLayout = (DslTabLayout) ViewFinder.findChildViewById(R.id.dsl_tab, root);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.edit;
            LinearLayout toolbarLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.edit, root);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.edit_lat;
            RelativeLayout navLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.edit_lat, root);
            if (navLayout == null) {
                break missingId;
            }

            id = R.id.frame_ad;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.go_cancel;
            TextView primaryText = (TextView) ViewFinder.findChildViewById(R.id.go_cancel, root);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.go_delete;
            TextView secondaryText = (TextView) ViewFinder.findChildViewById(R.id.go_delete, root);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.no_data;
            // Looked up as a plain View so the null check comes before the LinearLayout cast.
            View headerView = ViewFinder.findChildViewById(R.id.no_data, root);
            if (headerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the view under no_data is not a LinearLayout; this
            // happens before the remaining three lookups run.
            HeaderBinding header = new HeaderBinding((LinearLayout) headerView);

            id = R.id.rename;
            LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.rename, root);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout infoPanel = (LinearLayout) ViewFinder.findChildViewById(R.id.share, root);
            if (infoPanel == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView statusText = (TextView) ViewFinder.findChildViewById(R.id.title_name, root);
            if (statusText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout; reached only
            // once all sixteen lookups have passed.
            RelativeLayout rootView = (RelativeLayout) root;

            // Arguments follow the constructor's parameter order, not the lookup order: rootView,
            // cast last, goes first.
            return new MainBinding(rootView, rootLayout, contentLayout, logoImage, searchBar,
                    bottomBar, recyclerView, tabLayout, toolbarLayout, navLayout, fragmentContainer,
                    primaryText, secondaryText, header, footerLayout, infoPanel, statusText);
        }
        // Reached only by break; getResourceName turns the stored id into the resource's full name
        // for the message, and throws Resources.NotFoundException if the id has no resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
