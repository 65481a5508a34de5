package app.pdf.ui;

import app.reflect.BaseLambda;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import functions.UnaryFunction;

/**
 * Keeps only photos outside the recycle bin; a null entry counts as not kept and returns false.
 */
public final class PhotoNotInRecycleBinPredicate extends BaseLambda implements UnaryFunction {
    public static final PhotoNotInRecycleBinPredicate INSTANCE = new PhotoNotInRecycleBinPredicate();

    public PhotoNotInRecycleBinPredicate() {
        super(1);
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        DetailPhotoInfo detailPhotoInfo = (DetailPhotoInfo) obj;
        return Boolean.valueOf(detailPhotoInfo != null && !detailPhotoInfo.isPhotoRecycleBin());
    }
}
