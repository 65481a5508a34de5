/*
 * Click handler that starts a merge. It reads the PDFs chosen in the merge screen's adapter and,
 * if there are any, runs a MergePdfTask over them in a coroutine.
 */
package app.pdf.ui;

import android.view.View;

import app.pdf.adapter.PdfAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.MergeActivity;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class MergeStartListener implements View.OnClickListener {
    public final MergeActivity activity;

    public MergeStartListener(MergeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MergeActivity.DEFAULT_VALUE;
        MergeActivity mergeActivity = this.activity;
        Intrinsics.checkNotNullParameter(mergeActivity, "this$0");
        PdfAdapter pdfAdapter = mergeActivity.adapter;
        List<EntityPdfInfo> choosedPdfs = pdfAdapter != null ? pdfAdapter.getChoosedPdfs() : null;
        // A missing adapter, a null list or an empty list all end the click without starting
        // anything.
        if (choosedPdfs == null || choosedPdfs.size() == 0) {
            return;
        }
        // The lifecycle scope cancels the coroutine when the activity is destroyed, and
        // Dispatchers.IO keeps the merge work off the main thread.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mergeActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> new MergePdfTask(choosedPdfs, mergeActivity).execute(c));
    }
}
