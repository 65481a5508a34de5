package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

public final class NotRecycledPhotoFilter extends ynvttvt.vntv_2 implements vtynytvy.vntv_2 {
    public static final NotRecycledPhotoFilter INSTANCE = new NotRecycledPhotoFilter();

    public NotRecycledPhotoFilter() {
        super(1);
    }

    /**
     * Keeps a photo only if it is non-null and not in the recycle bin. The result is a boxed
     * Boolean.
     */
    @Override
    public final Object invoke(Object o) {
        DetailPhotoInfo info = (DetailPhotoInfo) o;
        return info != null && !info.isPhotoRecycleBin();
    }
}
