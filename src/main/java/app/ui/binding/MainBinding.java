package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Holds every view of the main screen, including a DslTabLayout, a RecyclerView, a fragment
 * container and a nested HeaderBinding.
 */
public final class MainBinding {
    /**
     * rootView is the RelativeLayout root of the whole screen, kept alongside its children.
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
     * header is a nested binding, so its layout is header.headerLayout.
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
     * The seventeen arguments come in a fixed order. They include five LinearLayouts, four
     * RelativeLayouts and three TextViews, so a misplaced argument still compiles and binds the
     * wrong view.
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
}
