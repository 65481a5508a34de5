/*
 * Wraps one LinearLayout in a typed holder; MainBinding builds it from the view found under
 * no_data.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class HeaderBinding {
    @NonNull
    public final LinearLayout headerLayout;

    public HeaderBinding(@NonNull LinearLayout headerLayout) {
        this.headerLayout = headerLayout;
    }
}
