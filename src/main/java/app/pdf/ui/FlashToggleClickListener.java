/*
 * Flips the capture screen's isFlashOn flag on each tap and swaps the flash button's image to
 * match. CaptureClickListener reads the flag only when it fires, so a toggle takes effect at the
 * next capture and never changes a capture already under way.
 */
package app.pdf.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.PreviewBinding;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.CreatePdf;

public final class FlashToggleClickListener implements View.OnClickListener {
    public final CreatePdf activity;

    public FlashToggleClickListener(CreatePdf activity) {
        this.activity = activity;
    }

    /**
     * Each tap flips isFlashOn and sets the flash button icon to match.
     */
    @Override
    public final void onClick(View view) {
        CreatePdf activity = this.activity;
        ImageView imageView;
        int resId;
        if (activity.isFlashOn) {
            activity.isFlashOn = false;
            PreviewBinding binding = activity.binding;
            imageView = binding.flashButton;
            // ic_splash when the flag is now false, ic_splahs_on when it is true.
            resId = R.mipmap.ic_splash;
        } else {
            activity.isFlashOn = true;
            PreviewBinding binding = activity.binding;
            imageView = binding.flashButton;
            resId = R.mipmap.ic_splahs_on;
        }
        imageView.setImageResource(resId);
    }
}
