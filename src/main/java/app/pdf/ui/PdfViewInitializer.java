/*
 * Four-argument callback that switches CreatePdf between single and multi-select mode based on the
 * selected count. It sets isMutMode and clears selectedPhotos. It then either shows the bottom bar
 * with a count and a placeholder image, or hides the bar. Only the count affects the result. All
 * four arguments are unboxed, so a null for any of them throws NullPointerException.
 */
package app.pdf.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PreviewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import java.util.ArrayList;

public final class PdfViewInitializer
extends Lambda<Unit>
implements Function4<Integer, Integer, Boolean, Boolean, Unit>
{

    public final CreatePdf pdf;

    @Override
    public final Unit invoke(Integer position, Integer count, Boolean selectAll, Boolean reverseSelect)
    {
        position.intValue();
        int selectedCount = count.intValue();
        selectAll.booleanValue();
        reverseSelect.booleanValue();
        Log.d("a_CreatePdf", "initView: " + selectedCount);
        int startIndex = 0;
        // A count of 0 turns multi-select off. Any other value, a negative one included, turns it
        // on.
        boolean mutMode = selectedCount != 0;
        CreatePdf createPdf = this.pdf;
        createPdf.isMutMode = mutMode;
        ArrayList<DetailPhotoInfo> selectedPhotos = createPdf.selectedPhotos;
        if (selectedPhotos != null) {
            // The list is cleared before the count text is built. The text set below is therefore
            // always "0", whether or not selectedPhotos is null.
            selectedPhotos.clear();
        }
        if (createPdf.isMutMode) {
            PreviewBinding binding = createPdf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. In single mode the bar is hidden but
            // keeps its space in the layout.
            binding.bottomBar.setVisibility(0);
            PreviewBinding binding1 = createPdf.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String countText = String.valueOf(selectedPhotos != null ? selectedPhotos.size() : startIndex);
            binding1.nameText.setText(countText);
            // skipMemoryCache and DiskCacheStrategy.NONE make Glide load bg_mut_default afresh
            // each time instead of reusing a cached copy.
            RequestBuilder imageRequest = Glide.with(createPdf).load(R.drawable.bg_mut_default)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            PreviewBinding binding2 = createPdf.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageRequest.into(binding2.avatarImage);
        } else {
            PreviewBinding binding = createPdf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bottomBar.setVisibility(4);
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public PdfViewInitializer(CreatePdf createPdf)
    {
        // 4 matches the four arguments invoke takes.
        super(4);
        this.pdf = createPdf;
    }
}
