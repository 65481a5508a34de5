/*
 * Opens a tapped pdf. It builds an extras map holding the record under "info" and chooses between
 * the details screen and the password screen. It launches that screen through the adapter's
 * activity and then shows interstitial ad 11 with a dismiss listener.
 */
package app.pdf.adapter;

import android.view.View;

import com.lorranix.pool.tools.PasswordActivity;
import com.lorranix.pool.tools.PdfDetails;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.util.HashMap;

import app.pdf.ui.BasicActivity;

public final class PdfItemClickListener2 implements View.OnClickListener {
    public final PdfAdapter adapter;
    public final EntityPdfInfo pdfInfo;

    public PdfItemClickListener2(PdfAdapter adapter, EntityPdfInfo pdfInfo) {
        this.adapter = adapter;
        this.pdfInfo = pdfInfo;
    }

    @Override
    public final void onClick(View v) {
        PdfAdapter adapter = this.adapter;
        EntityPdfInfo entityPdfInfo = this.pdfInfo;
        // Extras for startActivityWithExtras. The "toDetailPage" flag is added only on the
        // password path.
        HashMap hashMap = new HashMap();
        hashMap.put("info", entityPdfInfo);
        // Only private pdfs that are not the default demo look at openDetailDirectly. When it is
        // false, the password screen opens first with "toDetailPage" true. Every other pdf opens
        // with "info" alone.
        if (!entityPdfInfo.isDefaultDemo() && entityPdfInfo.isPrivatePdf()) {
            // Without an activity the tap does nothing, and the same check repeats on the
            // non-private path.
            if (adapter.activity == null) {
                return;
            }
            if (adapter.openDetailDirectly) {
                BasicActivity.startActivityWithExtras(adapter.activity, PdfDetails.class, hashMap);
                adapter.activity.showInterstitialAd(11, true, true, new EmptyRunnableA(), null);
                return;
            }
            hashMap.put("toDetailPage", Boolean.TRUE);
            BasicActivity.startActivityWithExtras(adapter.activity, PasswordActivity.class, hashMap);
            adapter.activity.showInterstitialAd(11, true, true, new EmptyRunnableB(), null);
            return;
        }
        if (adapter.activity == null) {
            return;
        }
        BasicActivity.startActivityWithExtras(adapter.activity, PdfDetails.class, hashMap);
        adapter.activity.showInterstitialAd(11, true, true, new EmptyAdDismissListener(), null);
    }
}
