/*
 * Click handler that passes a tap on its view to the held CustomPhoto screen as a back press, so
 * the tap acts like the system back action.
 */
package app.pdf.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorranix.pool.tools.CustomPhoto;

public final class CustomPhotoBackListener implements View.OnClickListener {
    public final CustomPhoto activity;

    public CustomPhotoBackListener(CustomPhoto customPhoto) {
        this.activity = customPhoto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CustomPhoto.DEFAULT_VALUE;
        CustomPhoto customPhoto = this.activity;
        // This throws if the held screen is null, so a listener built with null fails at the first
        // click rather than inside onBackPressed.
        Intrinsics.checkNotNullParameter(customPhoto, "this$0");
        customPhoto.onBackPressed();
    }
}
