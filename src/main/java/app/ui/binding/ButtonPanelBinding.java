package app.ui.binding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the single Button of a panel whose root is a NestedScrollView.
 */
public final class ButtonPanelBinding {
    @NonNull
    public final Button actionButton;

    public ButtonPanelBinding(@NonNull NestedScrollView rootView, @NonNull Button actionButton) {
        this.actionButton = actionButton;
    }
}
