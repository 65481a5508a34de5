package app.pdf.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatchersHolder;
import com.lorranix.pool.tools.CompileActivity;

public final class CompileActivityClickListener implements View.OnClickListener {
    public final CompileActivity activity;

    public CompileActivityClickListener(CompileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int initialRetryCount = CompileActivity.initialRetryCount;
        CompileActivity activity = this.activity;
        // Taps are ignored while an ad is pending.
        if (!activity.adPending) {
            activity.showLoadingDialog(); // Show progress
            // Runs the PDF job in the activity's lifecycle scope
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), DispatchersHolder.IO, new PdfCreateJob(activity, null), 2);
        }
    }
}
