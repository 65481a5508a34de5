/*
 * Spaces the cells of a grid list, splitting horizontal gaps evenly across columns and adding a
 * fixed top gap on every row but the first.
 */
package app.pdf.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表间距
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int topSpacing;
    public final int spacing;
    public final int spanCount;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        //控制宽度
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        //控制高度，只控制除第一行外的高度
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }

    public GridSpacingDecoration(int topSpacing, int spacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }
}
