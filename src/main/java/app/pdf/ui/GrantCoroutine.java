package app.pdf.ui;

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
 * Coroutine body run after a grant. It hands the PDF info to CustomPhoto, then requests an
 * interstitial ad.
 */
public final class GrantCoroutine extends SuspendBlock implements BinaryFunction {
    public final CreatePdf $pdf;

    public GrantCoroutine(CreatePdf createPdf, Resumable<? super GrantCoroutine> continuation) {
        super(continuation);
        this.$pdf = createPdf;
    }

    @Override // app.suspend.SuspendBlock
    @NotNull
    public final Resumable<UnitValue> create(@Nullable Object obj, @NotNull Resumable<?> continuation) {
        return (Resumable<UnitValue>) (Resumable) new GrantCoroutine(this.$pdf, (Resumable) continuation);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object scope, Object continuation) {
        return ((GrantCoroutine) (Object) create((CoroutineScope) scope, (Resumable) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.suspend.SuspendBlock
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resume value is checked before any side effect, so a failed resume starts nothing.
        ResultChecks.throwOnFailure(obj);
        Map map = new LinkedHashMap<>();
        CreatePdf createPdf = this.$pdf;
        map.put("info", createPdf.pdfInfo);
        // The activity start comes before the ad request.
        BundleInjector.startActivityWithExtras(createPdf, CustomPhoto.class, map);
        this.$pdf.showInterstitialAd(313, true, true, new CustomPhotoAdListener(), null);
        return UnitValue.INSTANCE;
    }
}
