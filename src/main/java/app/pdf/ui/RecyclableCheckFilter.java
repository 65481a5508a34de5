/*
 * Kotlin one-argument predicate that returns true only for a non-null DetailPhotoInfo whose
 * isPhotoRecycleBin is false. A non-DetailPhotoInfo argument fails the cast, and INSTANCE is
 * shared.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

public final class RecyclableCheckFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RecyclableCheckFilter INSTANCE = new RecyclableCheckFilter();

    public RecyclableCheckFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DetailPhotoInfo info = (DetailPhotoInfo) o;
        return info != null && !info.isPhotoRecycleBin();
    }
}
