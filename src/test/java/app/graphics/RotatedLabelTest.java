/*
 * Checks RotatedLabel's hit test against its rotation and its refusal of small scales, using a
 * 100×40 label centred at (200, 200).
 */
package app.graphics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotatedLabelTest {

    private static RotatedLabel label(float baseAngle) {
        RotatedLabel label = new RotatedLabel();
        label.bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        label.center.set(200, 200);
        label.baseAngle = baseAngle;
        label.updateBounds();
        return label;
    }

    @Test
    public void hitTestFollowsTheLabelsRotation() {
        RotatedLabel flat = label(0);
        assertTrue(flat.containsPoint(200, 200));
        // Flat, the label spans 50 either side and 20 above and below, so (200, 230), 30 below, is
        // out.
        assertTrue(flat.containsPoint(245, 210));
        assertFalse(flat.containsPoint(200, 230));

        RotatedLabel upright = label(90);
        // At 90 degrees the spans swap: 40 below is inside, 45 across is outside.
        assertTrue(upright.containsPoint(200, 240));
        assertFalse(upright.containsPoint(245, 200));
    }

    @Test
    public void scaleBelowTheMinimumSizeIsRefused() {
        RotatedLabel label = label(0);
        label.setScale(0.5f);
        // Had 0.5 been taken, the half width would be 25 and x = 240 would miss; scale 2 gives
        // 100, reaching x = 290.
        assertTrue(label.containsPoint(240, 200));
        label.setScale(2f);
        assertTrue(label.containsPoint(290, 200));
    }
}
