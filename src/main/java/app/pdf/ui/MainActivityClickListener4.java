package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;

/**
 * Forwards any click to the main activity's menu action.
 */
public final class MainActivityClickListener4 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.handleMenuAction();
    }
}
