package imagecapture;

import androidx.annotation.RequiresApi;

/**
 * Three float components read through accessor methods.
 */
@RequiresApi(21)
public interface Vector3Provider {
    /**
     * Nothing here imposes a range or unit on the three values.
     */
    float getX();

    float getY();

    float getZ();
}
