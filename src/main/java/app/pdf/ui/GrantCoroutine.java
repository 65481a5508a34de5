/*
 * Coroutine body launched by PdfPermissionCallback. It starts CustomPhoto with the CreatePdf's
 * pdfInfo under the key info, then calls showInterstitialAd on the same activity. It follows the
 * same SuspendLambda pattern as CreatePdfCoroutine and does the same work, except that it writes
 * no log line.
 */
package app.pdf.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.CustomPhoto;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrantCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreatePdf pdf;

    public GrantCoroutine(CreatePdf createPdf, Continuation<? super GrantCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.pdf = createPdf;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each create returns a new instance bound to the same CreatePdf, so every launch gets its
        // own coroutine state.
        return (Continuation<Unit>) (Continuation) new GrantCoroutine(this.pdf, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((GrantCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failure result is rethrown here, so nothing below runs for it.
        ResultKt.throwOnFailure(obj);
        Map map = new LinkedHashMap<>();
        CreatePdf createPdf = this.pdf;
        map.put("info", createPdf.pdfInfo);
        BasicActivity.startActivityWithExtras(createPdf, CustomPhoto.class, map);
        this.pdf.showInterstitialAd(313, true, true, new EmptyAction(), null);
        return Unit.INSTANCE;
    }
}
