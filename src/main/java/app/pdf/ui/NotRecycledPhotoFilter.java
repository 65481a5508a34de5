package app.pdf.ui;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

// Filter: Return FALSE if it IS in bin (filter out recycled items)
public final class NotRecycledPhotoFilter extends ynvttvt.vntv_2 implements vtynytvy.vntv_2 {
    public static final NotRecycledPhotoFilter INSTANCE = new NotRecycledPhotoFilter();

    @Override
    public final Object invoke(Object p1) {
        boolean lb = true;
        DetailPhotoInfo info = (DetailPhotoInfo) p1;
        if (info == null || info.isPhotoRecycleBin()) {
            lb = false;
        }
        return lb;
    }

    public NotRecycledPhotoFilter() {
        super(1);
    }
}
