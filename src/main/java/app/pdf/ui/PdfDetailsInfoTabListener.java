/*
 * Click handler on PdfDetails. It sets the search bar background, clears showSelection on the
 * photo adapter and redraws its items, then shows the tab layout and hides the bottom bar.
 */
package app.pdf.ui;

import android.view.View;

import app.pdf.adapter.PdfDetailAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PdfDetails;

public final class PdfDetailsInfoTabListener implements View.OnClickListener {
    public final PdfDetails activity;

    public PdfDetailsInfoTabListener(PdfDetails pdfDetails) {
        this.activity = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdfDetails activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().searchBar.setBackgroundResource(R.drawable.bg_info_select);
        PdfDetailAdapter adapter = activity.photoAdapter;
        // photoAdapter can be null here. The view changes below still run in that case, so only
        // the adapter refresh is skipped.
        if (adapter != null) {
            adapter.showSelection = false;
            adapter.notifyDataSetChanged();
        }
        // The tabs become VISIBLE again and the selection bar GONE.
        activity.getBinding().tabLayout.setVisibility(View.VISIBLE);
        activity.getBinding().bottomBar.setVisibility(View.GONE);
    }
}
