package app.pdf.ui;

import app.reflect.BaseLambda;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import functions.UnaryFunction;

public final class PhotoNotInRecycleBinFilter extends BaseLambda implements UnaryFunction {
    public static final PhotoNotInRecycleBinFilter INSTANCE = new PhotoNotInRecycleBinFilter();

    public PhotoNotInRecycleBinFilter() {
        super(1);
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        DetailPhotoInfo detailPhotoInfo = (DetailPhotoInfo) obj;
        return Boolean.valueOf(detailPhotoInfo != null && !detailPhotoInfo.isPhotoRecycleBin());
    }
}
