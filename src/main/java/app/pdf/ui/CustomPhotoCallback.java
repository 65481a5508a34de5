package app.pdf.ui;

import com.lorranix.pool.tools.CustomPhoto;

import app.callback.AdDismissListener;

/**
 * onEmpty only reads a static field and does nothing else.
 */
public final class CustomPhotoCallback
implements AdDismissListener
{

    @Override
    public final void onEmpty()
    {
        int defaultValue = CustomPhoto.DEFAULT_VALUE;
    }

}
