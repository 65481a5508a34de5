/*
 * Activity-result contract that sends an EntityPdfInfo to CompileDetailActivity under the "info"
 * extra. It reads one back from the result intent under the same key.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.lorranix.pool.tools.CompileDetailActivity;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.io.Serializable;

public final class PdfCompileContract extends ActivityResultContract<EntityPdfInfo, EntityPdfInfo> {
    
    @Override
    public final Intent createIntent(Context context, EntityPdfInfo infoPdf) {
        Intent intent = new Intent(context, CompileDetailActivity.class);
        intent.putExtra("info", infoPdf);
        return intent;
    }

    @Override
    public final EntityPdfInfo parseResult(int resultCode, Intent intent) {
        Serializable serializable = null;
        if (intent != null) {
            serializable = intent.getSerializableExtra("info");
        }
        // Throws ClassCastException if the extra holds another type. A null intent or a missing
        // extra gives null.
        EntityPdfInfo infoPdf = (EntityPdfInfo) serializable;
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, returns null even when the
        // intent carries info.
        return resultCode == -1 ? infoPdf : null;
    }
}
