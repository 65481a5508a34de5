/*
 * Starts PDF creation when a view of CompileActivity is tapped, unless that activity has adPending
 * set. The job runs on Dispatchers.IO and receives the same activity.
 */
package app.pdf.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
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
        // While an ad is pending, the tap has no effect: no loading dialog is shown and no job is
        // launched.
        if (!activity.adPending) {
            // The dialog is shown before the launch, so it is already visible when the background
            // job starts.
            activity.showLoadingDialog(); // Show progress
            // Runs the PDF job in the activity's lifecycle scope
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> PdfCreateJob.INSTANCE.run(activity, c));
        }
    }
}
