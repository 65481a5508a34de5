/*
 * Permission result handler for CreatePdf. When every requested permission is granted, it launches
 * CreatePdfCoroutine, which opens the CustomPhoto screen. A partial grant does nothing, and a
 * denial falls through to the OnPermissionCallback default.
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

public final class CreatePdfPermissionCallback implements OnPermissionCallback {
    public final CreatePdf pdf;

    public CreatePdfPermissionCallback(CreatePdf createPdf) {
        this.pdf = createPdf;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(@NotNull List<String> list, boolean allGranted) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // A false allGranted means only some permissions were given, and then no coroutine is
        // launched, unlike in PdfPermissionCallback.
        if (allGranted) {
            CreatePdf createPdf = this.pdf;
            // The lifecycle scope is cancelled when createPdf's lifecycle is destroyed, and that
            // ends the coroutine along with it.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(createPdf);
            // Runs the coroutine on the main dispatcher in the scope obtained from createPdf.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreatePdfCoroutine(createPdf, null));
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(@NotNull List<String> list, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
