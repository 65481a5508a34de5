package app.util;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import contract.ActivityContract;

import java.io.Serializable;

public final class PdfCompileContract extends ActivityContract<EntityPdfInfo, EntityPdfInfo> {
    
    @Override
    public final Intent createIntent(ComponentActivity context, Object param) {
        EntityPdfInfo infoPdf = (EntityPdfInfo) param;
        Intent intent = new Intent(context, CompileDetailActivity.class);
        intent.putExtra("info", infoPdf);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Serializable serializable = null;
        if (intent != null) {
            serializable = intent.getSerializableExtra("info");
        }
        EntityPdfInfo infoPdf = (EntityPdfInfo) serializable;
        return resultCode == -1 ? infoPdf : null;
    }
}
