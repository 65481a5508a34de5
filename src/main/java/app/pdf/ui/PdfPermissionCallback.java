/*
 * Permission result handler for CreatePdf that launches GrantCoroutine on the activity's lifecycle
 * scope, on the main dispatcher. Unlike CreatePdfPermissionCallback it ignores allGranted, so a
 * partial grant also starts the coroutine. onDenied defers to the interface default.
 */
package app.pdf.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import com.hjq.permissions.OnPermissionCallback;
import com.lorranix.pool.tools.CreatePdf;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PdfPermissionCallback implements OnPermissionCallback {
    public final CreatePdf pdf;

    public PdfPermissionCallback(CreatePdf createPdf) {
        this.pdf = createPdf;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(@NotNull List<String> list, boolean allGranted) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        CreatePdf createPdf = this.pdf;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(createPdf);
        // The main dispatcher keeps the coroutine's activity start and ad call on the UI thread.
        // The lifecycle scope cancels it if createPdf is destroyed first.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new GrantCoroutine(createPdf, null));
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(@NotNull List<String> list, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
