package app.pdf.ui;

import android.util.Log;

import app.continuation.Resumable;
import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.result.ResultChecks;
import app.result.UnitValue;
import app.suspend.SuspendBlock;

import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.CustomPhoto;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body for CreatePdfPermissionCallback. It has the same steps as GrantCoroutine plus a
 * debug log.
 */
public final class CreatePdfCoroutine extends SuspendBlock implements BinaryFunction {
    public final CreatePdf $pdf;

    public CreatePdfCoroutine(CreatePdf createPdf, Resumable<? super CreatePdfCoroutine> continuation) {
        super(continuation);
        this.$pdf = createPdf;
    }

    @Override // app.suspend.SuspendBlock
    @NotNull
    public final Resumable<UnitValue> create(@Nullable Object obj, @NotNull Resumable<?> continuation) {
        return (Resumable<UnitValue>) (Resumable) new CreatePdfCoroutine(this.$pdf, (Resumable) continuation);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object scope, Object continuation) {
        return ((CreatePdfCoroutine) (Object) create((CoroutineScope) scope, (Resumable) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.suspend.SuspendBlock
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failed resume value stops here, before any navigation.
        ResultChecks.throwOnFailure(obj);
        Map map = new LinkedHashMap<>();
        CreatePdf createPdf = this.$pdf;
        map.put("info", createPdf.pdfInfo);
        BundleInjector.startActivityWithExtras(createPdf, CustomPhoto.class, map);
        Log.d("a_CreatePdf", "onGranted: ");
        // The ad is requested after CustomPhoto starts, with the same code 313 as GrantCoroutine.
        this.$pdf.showInterstitialAd(313, true, true, new CustomPhotoAdListener(), null);
        return UnitValue.INSTANCE;
    }
}
