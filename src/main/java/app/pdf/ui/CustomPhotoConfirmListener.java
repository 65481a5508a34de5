/*
 * Confirms a photo selection. It puts the adapter's selected photos ahead of the photos already in
 * the screen's selected PDF info, or wraps them in a new info when none is selected. It then opens
 * CompileActivity with that info under the "info" extra and requests an interstitial ad. Nothing
 * opens when the resulting photo list is null or empty.
 */
package app.pdf.ui;

import android.view.View;

import app.pdf.adapter.PhotoAdapter;
import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.CustomPhoto;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomPhotoConfirmListener implements View.OnClickListener {
    public final CustomPhoto activity;

    public CustomPhotoConfirmListener(CustomPhoto activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PhotoAdapter photoAdapter = activity.photoAdapter;
        ArrayList<DetailPhotoInfo> list;
        if (photoAdapter != null) {
            list = photoAdapter.getSelectedPhotos();
        } else {
            list = null;
        }
        EntityPdfInfo pdfInfo = activity.selectedInfo;
        if (pdfInfo != null) {
            if (list != null) {
                // The selected photos come first in the merged list, and the info's existing
                // photos follow them.
                list.addAll(pdfInfo.getPhotoInfoArrayList());
            }
            // When there is no adapter, list is null, so the info's photo list is set to null and
            // no screen opens below.
            pdfInfo.setPhotoInfoArrayList(list);
        }
        if (pdfInfo == null) {
            pdfInfo = new EntityPdfInfo();
            pdfInfo.setPhotoInfoArrayList(list);
        }
        ArrayList<DetailPhotoInfo> photoInfoArrayList = pdfInfo.getPhotoInfoArrayList();
        // Example: 2 selected photos plus 3 existing ones give 5, so the compile screen opens. A
        // null list counts as 0 and opens nothing.
        if ((photoInfoArrayList != null ? photoInfoArrayList.size() : 0) > 0) {
            Map map = new LinkedHashMap<>();
            map.put("info", pdfInfo);
            BasicActivity.startActivityWithExtras(activity, CompileActivity.class, map);
            // The ad is requested only after the compile screen has been started.
            activity.showInterstitialAd(315, true, true, new EmptyAction(), null);
        }
    }
}
