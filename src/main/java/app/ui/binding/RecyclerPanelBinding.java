package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a panel with a RecyclerView list, an icon and emptyText. The constructor
 * stores every argument, so all five fields are non-null once it is built.
 */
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

    public RecyclerPanelBinding(@NonNull RelativeLayout panelLayout,
            @NonNull ImageView iconImage, @NonNull FrameLayout frameContainer,
            @NonNull RecyclerView listView, @NonNull TextView emptyText) {
        this.panelLayout = panelLayout;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
