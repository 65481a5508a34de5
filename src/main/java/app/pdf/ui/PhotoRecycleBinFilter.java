/*
 * Kotlin one-argument predicate that keeps photos not in the recycle bin. The shared INSTANCE
 * holds no state, so every caller can reuse it.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

public final class PhotoRecycleBinFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Singleton Instance
    public static final PhotoRecycleBinFilter INSTANCE = new PhotoRecycleBinFilter();

    /** Selects unrecycled photos */
    @Override
    public final Object invoke(Object p1) {
        boolean lb = true;
        DetailPhotoInfo info = (DetailPhotoInfo) p1;
        // A null element is filtered out instead of causing an exception.
        if (info == null || info.isPhotoRecycleBin()) {
            lb = false;
        }
        return lb;
    }

    public PhotoRecycleBinFilter() {
        super(1);
    }
}
