/*
 * Kotlin one-argument predicate that returns true only for a non-null DetailPhotoInfo whose
 * isPhotoRecycleBin is false. Any other argument type fails the cast, and the shared INSTANCE
 * serves all callers.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

public final class PhotoNotRecycledFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhotoNotRecycledFilter INSTANCE = new PhotoNotRecycledFilter();

    public PhotoNotRecycledFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DetailPhotoInfo info = (DetailPhotoInfo) o;
        return info != null && !info.isPhotoRecycleBin();
    }
}
