package app.pdf.ui;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;

public final class MainActivityClickListener3 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener3(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // The create flow starts before the sheet is dismissed. There is no null check on the
        // activity here.
        activity.openCreatePdf();
        activity.dismissRegionDialog();
    }
}
