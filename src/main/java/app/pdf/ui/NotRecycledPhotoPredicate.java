/*
 * A one-argument Kotlin function used as a filter. It returns true for a non-null photo that is
 * not in the recycle bin, and false otherwise.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotRecycledPhotoPredicate extends Lambda implements Function1 {

    public static final NotRecycledPhotoPredicate instance = new NotRecycledPhotoPredicate();

    public NotRecycledPhotoPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object param) {
        DetailPhotoInfo photoInfo = (DetailPhotoInfo) param;
        return photoInfo != null && !photoInfo.isPhotoRecycleBin();
    }
}
