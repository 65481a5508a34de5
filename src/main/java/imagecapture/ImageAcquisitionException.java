/*
 * Checked exception whose only content is an optional wrapped cause; requires API level 21.
 */
package imagecapture;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class ImageAcquisitionException extends Exception {
    public ImageAcquisitionException(@Nullable Exception exception) {
        super(exception);
    }
}
