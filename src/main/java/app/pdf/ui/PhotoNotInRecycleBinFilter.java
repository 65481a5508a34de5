/*
 * One-argument Kotlin function object, shared through INSTANCE, that returns true only for a
 * non-null DetailPhotoInfo that isPhotoRecycleBin does not flag.
 */
package app.pdf.ui;

import kotlin.jvm.internal.Lambda;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import kotlin.jvm.functions.Function1;

public final class PhotoNotInRecycleBinFilter extends Lambda implements Function1 {
    public static final PhotoNotInRecycleBinFilter INSTANCE = new PhotoNotInRecycleBinFilter();

    public PhotoNotInRecycleBinFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailPhotoInfo detailPhotoInfo = (DetailPhotoInfo) obj;
        // A null element gives false, and an argument of another type throws ClassCastException.
        return Boolean.valueOf(detailPhotoInfo != null && !detailPhotoInfo.isPhotoRecycleBin());
    }
}
