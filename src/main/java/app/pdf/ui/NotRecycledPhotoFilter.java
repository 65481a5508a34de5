package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

// Filter: Return FALSE if it IS in bin (filter out recycled items)
public final class NotRecycledPhotoFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NotRecycledPhotoFilter INSTANCE = new NotRecycledPhotoFilter();

    /**
     * Keeps a photo only if it is non-null and not in the recycle bin. The result is a boxed
     * Boolean.
     */
    @Override
    public final Object invoke(Object o) {
        DetailPhotoInfo info = (DetailPhotoInfo) o;
        return info != null && !info.isPhotoRecycleBin();
    }

    public NotRecycledPhotoFilter() {
        super(1);
    }
}
