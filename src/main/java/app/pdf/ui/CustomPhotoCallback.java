package app.pdf.ui;

import com.lorranix.pool.tools.CustomPhoto;

import listener.AdDismissListener;

/**
 * onDismiss only reads a static field and does nothing else.
 */
public final class CustomPhotoCallback
implements AdDismissListener
{

    @Override
    public final void onDismiss()
    {
        int defaultValue = CustomPhoto.DEFAULT_VALUE;
    }

}
