package app.pdf.ui;

import android.view.View;

import app.pdf.adapter.PdfDetailAdapter;
import app.reflect.Intrinsics;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.PdfDetails;

/**
 * Switches PdfDetails to its info tab.
 */
public final class PdfDetailsInfoTabListener implements View.OnClickListener {
    public final PdfDetails activity;

    public PdfDetailsInfoTabListener(PdfDetails pdfDetails) {
        this.activity = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classMarker = PdfDetails.CLASS_MARKER;
        PdfDetails activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().infoTab.setBackgroundResource(R.drawable.bg_info_select);
        PdfDetailAdapter adapter = activity.adapter;
        // The adapter may not exist yet. In that case only the tab and the panels change.
        if (adapter != null) {
            adapter.selectionMode = false;
            // Notifies the adapter so the rows redraw with selectionMode off.
            adapter.dataObservable.notifyChanged();
        }
        // The info panel becomes VISIBLE and the select panel GONE.
        activity.getBinding().infoPanel.setVisibility(0);
        activity.getBinding().selectPanel.setVisibility(8);
    }
}
