package app.pdf.ui;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

public final class CompileResultCallback implements ActivityResultCallback<EntityPdfInfo> {

    public final CompileActivity activity;

    public CompileResultCallback(CompileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(EntityPdfInfo result) {
        Log.d("c_CompileActivity", "return from detail page and to resfresh view");
        // The result replaces the current PDF and the pager is rebuilt only while
        // BasicActivity.isReturn is set; otherwise it is ignored.
        if (BasicActivity.isReturn) {
            activity.pdfInfo = result;
            activity.setupViewPager();
        }
    }
}
