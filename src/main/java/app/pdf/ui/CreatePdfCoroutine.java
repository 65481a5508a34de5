/*
 * Coroutine body that opens the CustomPhoto screen for a CreatePdf activity and then calls
 * showInterstitialAd on it. It follows the SuspendLambda shape. create builds a fresh instance
 * bound to the same CreatePdf, and invoke calls create and runs invokeSuspend with Unit.
 * invokeSuspend does all the work in one pass, with no suspension point.
 */
package app.pdf.ui;

import android.util.Log;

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

public final class CreatePdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreatePdf pdf;

    public CreatePdfCoroutine(CreatePdf createPdf, Continuation<? super CreatePdfCoroutine> continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.pdf = createPdf;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreatePdfCoroutine(this.pdf, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CreatePdfCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // This rethrows if the coroutine was resumed with a failure result, so the steps below run
        // only for a successful resume.
        ResultKt.throwOnFailure(obj);
        Map map = new LinkedHashMap<>();
        CreatePdf createPdf = this.pdf;
        map.put("info", createPdf.pdfInfo);
        // CustomPhoto receives pdfInfo under the key info. The screen is started before the log
        // line and the ad call, so both come after the navigation request.
        BasicActivity.startActivityWithExtras(createPdf, CustomPhoto.class, map);
        Log.d("a_CreatePdf", "onGranted: ");
        this.pdf.showInterstitialAd(313, true, true, new EmptyAction(), null);
        return Unit.INSTANCE;
    }
}
