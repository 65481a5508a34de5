package app.pdf.ui;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatchersHolder;
import app.dispatch.DispatcherHolder;
import app.reflect.Intrinsics;
import app.scheduling.SchedulerDispatcher;

import com.hjq.permissions.OnPermissionCallback;
import com.lorranix.pool.tools.CreatePdf;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Permission result handler for CreatePdf that moves on to the photo step.
 */
public final class CreatePdfPermissionCallback implements OnPermissionCallback {
    public final CreatePdf pdf;

    public CreatePdfPermissionCallback(CreatePdf createPdf) {
        this.pdf = createPdf;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(@NotNull List<String> list, boolean allGranted) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // Proceeds only when every requested permission was granted. A partial grant does nothing
        // here.
        if (allGranted) {
            CreatePdf createPdf = this.pdf;
            LifecycleCoroutineScopeImpl scope = androidx.lifecycle.tnyytvt_2.ynvtnvynty(createPdf);
            SchedulerDispatcher defaultDispatcher = DispatchersHolder.DEFAULT;
            // Runs the coroutine on DispatcherHolder.MAIN in the scope obtained from createPdf.
            CoroutineBuilders.launch(scope, DispatcherHolder.MAIN, new CreatePdfCoroutine(createPdf, null), 2);
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(@NotNull List<String> list, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // A denial uses the interface's default handling.
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
