package app.ui.binding;

import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * Holds the single Button of a panel whose root is a ScrollView.
 */
public final class ButtonPanelBinding {
    @NonNull
    public final Button actionButton;

    public ButtonPanelBinding(@NonNull ScrollView rootView, @NonNull Button actionButton) {
        this.actionButton = actionButton;
    }
}
