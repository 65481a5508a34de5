/*
 * Kotlin function object, shared as the singleton INSTANCE, that returns true for a
 * DetailPhotoInfo whose isPhotoRecycleBin is false.
 */
package app.pdf.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

public final class NonRecycledPhotoFilter
extends Lambda
implements Function1
{
    public static final NonRecycledPhotoFilter INSTANCE;

    static
    {
        NonRecycledPhotoFilter nonRecycledPhotoFilter;
        INSTANCE = nonRecycledPhotoFilter = new NonRecycledPhotoFilter();
    }

    public NonRecycledPhotoFilter()
    {
        // 1 is the arity, matching the single argument of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object object)
    {
        DetailPhotoInfo detailPhotoInfo = (DetailPhotoInfo)object;
        // A null item yields false, so it is dropped when this is used as a filter. A
        // non-DetailPhotoInfo argument throws ClassCastException.
        boolean notRecycled = detailPhotoInfo != null && !detailPhotoInfo.isPhotoRecycleBin();
        return notRecycled;
    }
}
