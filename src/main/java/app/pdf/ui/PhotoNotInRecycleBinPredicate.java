/*
 * Kotlin predicate object with a single shared INSTANCE that accepts a DetailPhotoInfo only when
 * it is non-null and isPhotoRecycleBin returns false.
 */
package app.pdf.ui;

import kotlin.jvm.internal.Lambda;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import kotlin.jvm.functions.Function1;

public final class PhotoNotInRecycleBinPredicate extends Lambda implements Function1 {
    public static final PhotoNotInRecycleBinPredicate INSTANCE = new PhotoNotInRecycleBinPredicate();

    public PhotoNotInRecycleBinPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailPhotoInfo detailPhotoInfo = (DetailPhotoInfo) obj;
        // Null gives false rather than an exception, but any argument that is not a
        // DetailPhotoInfo fails the cast.
        return Boolean.valueOf(detailPhotoInfo != null && !detailPhotoInfo.isPhotoRecycleBin());
    }
}
