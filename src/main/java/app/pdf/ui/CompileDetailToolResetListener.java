/*
 * Click handler that puts CompileDetailActivity's editor back on tool 0. It zeroes activeTool and
 * sets new icons on the graffiti, mosaic, resize and addText buttons. It then shows customView,
 * hides the addView and maskView layers and sets customView's type to 0. Each step reads
 * activity.binding again and throws UninitializedPropertyAccessException if it is still null, so
 * the listener must only fire after binding has been assigned.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CompileDetailBinding;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.CompileDetailActivity;

public final class CompileDetailToolResetListener implements View.OnClickListener {
    public final CompileDetailActivity activity;

    public CompileDetailToolResetListener(CompileDetailActivity compileDetailActivity) {
        this.activity = compileDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompileDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // activeTool and customView.setType(0) are both set to 0, so change them as a pair.
        activity.activeTool = 0;
        CompileDetailBinding binding = activity.binding;
        // If binding is still null, this throws UninitializedPropertyAccessException and nothing
        // below runs, but activeTool has already been set to 0.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Graffiti is the only button of the four given an icon named with _choose here; the next
        // three calls give mosaic, resize and addText their other icons.
        binding.graffiti.setImageResource(R.mipmap.ic_edit_graffiti_choose);
        CompileDetailBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.mosaic.setImageResource(R.mipmap.ic_add_mosaic);
        CompileDetailBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.resize.setImageResource(R.mipmap.ic_edit_resize);
        CompileDetailBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.addText.setImageResource(R.mipmap.ic_edti_add_text);
        CompileDetailBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The paint view becomes VISIBLE, and the text and mosaic layers over it GONE.
        binding4.customView.setVisibility(View.VISIBLE);
        CompileDetailBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.addView.setVisibility(View.GONE);
        CompileDetailBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.maskView.setVisibility(View.GONE);
        // Every use of binding has its own read and null check. A new step added here needs the
        // same guard, or a null binding would surface as a plain NullPointerException instead.
        CompileDetailBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.customView.setType(0);
    }
}
