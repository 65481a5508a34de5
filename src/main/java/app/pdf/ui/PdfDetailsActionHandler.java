/*
 * Handles the PDF details screen's four-argument action callback and dispatches on action. It
 * first builds photoList from the screen's pdfInfo, then acts by value: 0 opens CreatePdf, 1 opens
 * CompileActivity, 2 shares the PDF file, 3 opens a rename dialog and 4 puts the photo grid into
 * selection mode. Actions 1 to 4 show a no-data toast instead when photoList exists but is empty,
 * and any other value does nothing. The position, selectAll and reverseSelect arguments are never
 * read.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.pdf.adapter.PdfDetailAdapter;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.PdfDetails;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PdfDetailsActionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function4<Integer, Integer, Boolean, Boolean, kotlin.Unit> {
    public final PdfDetails details;

    @Override
    public final kotlin.Unit invoke(Integer position, Integer action, Boolean selectAll, Boolean reverseSelect) {
        // Boxed arguments are unboxed before dispatch, so a null argument throws
        // NullPointerException here.
        invoke(position.intValue(), action.intValue(), selectAll.booleanValue(), reverseSelect.booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public PdfDetailsActionHandler(PdfDetails pdfDetails) {
        // Arity 4 matches the Function4 interface, so Kotlin code can call this handler as a
        // four-argument function.
        super(4);
        this.details = pdfDetails;
    }

    public final void invoke(int position, int action, boolean selectAll, boolean reverseSelect) {
        Stream stream;
        Stream filter;
        Log.d("PdfDetails_details", "initView: " + action);
        EntityPdfInfo pdfInfo = this.details.pdfInfo;
        List photoList = null;
        // photoList holds the photos that pass NotRecycledPhotoFilter. It stays null when there is
        // no info or no photo list.
        Collection entityPdfInfoCollection = pdfInfo != null ? pdfInfo.getPhotoInfoArrayList() : null;
        Predicate predicate = new ListFilterPredicate(NotRecycledPhotoFilter.INSTANCE);
        // Collectors.toList builds a new list, so filtering never changes the info's own photo
        // list.
        if (entityPdfInfoCollection != null && (stream = entityPdfInfoCollection.stream()) != null && (filter = stream.filter(predicate)) != null) {
            photoList = (List) filter.collect(Collectors.toList());
        }
        PdfDetailAdapter pdfDetailAdapter = null;
        switch (action) {
            // Opens CreatePdf with the current info under "info". This is the only action that
            // skips the photoList check, so it runs even with no photos or a null info.
            case 0:
                Map entityPdfInfoMap = new LinkedHashMap();
                entityPdfInfoMap.put("info", this.details.pdfInfo);
                this.details.getBinding().rootLayout.setBackgroundResource(R.drawable.bg_info_selected);
                BasicActivity.startActivityWithExtras(this.details, CreatePdf.class, entityPdfInfoMap);
                PdfDetails pdfDetails = this.details;
                // The interstitial is requested after the next screen has already been started.
                pdfDetails.showInterstitialAd(268, true, true, new EmptyAction(), null);
                return;
            case 1:
                // The guard blocks only a list that exists but is empty, and a null photoList
                // passes. Example: 3 photos that all fail the filter give size 0, so the toast
                // shows, while no info at all proceeds.
                if ((photoList != null && photoList.size() == 0 ? 1 : 0) == 0) {
                    Map entityPdfInfoMap2 = new LinkedHashMap();
                    entityPdfInfoMap2.put("info", this.details.pdfInfo);
                    this.details.getBinding().toolbarLayout.setBackgroundResource(R.drawable.bg_info_selected);
                    BasicActivity.startActivityWithExtras(this.details, CompileActivity.class, entityPdfInfoMap2);
                    PdfDetails pdfDetails2 = this.details;
                    pdfDetails2.showInterstitialAd(269, true, true, new EmptyAction(), null);
                    return;
                }
                Toast.makeText(this.details, R.string.no_data, 0).show();
                return;
            case 2:
                if ((photoList != null && photoList.size() == 0 ? 1 : 0) == 0) {
                    this.details.getBinding().infoPanel.setBackgroundResource(R.drawable.bg_info_selected);
                    EntityPdfInfo pdfInfo2 = this.details.pdfInfo;
                    String pdfPath = pdfInfo2 != null ? pdfInfo2.getPdfPath() : null;
                    Intent intent = new Intent();
                    // A null pdfPath, which occurs when there is no info, makes the File
                    // constructor throw NullPointerException.
                    File file = new File(pdfPath);
                    // FileProvider turns the file into a content URI under this authority for the
                    // receiving app. The authority must match a provider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(this.details, "com.seal.okks.app.fileprovider", file);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The user picks the receiving app from the chooser, and the search bar
                    // background is changed right after the chooser starts.
                    this.details.startActivity(Intent.createChooser(intent, "Share pdf"));
                    this.details.getBinding().searchBar.setBackgroundResource(R.drawable.bg_info_select);
                    return;
                }
                Toast.makeText(this.details, R.string.no_data, 0).show();
                return;
            case 3:
                if ((photoList != null && photoList.size() == 0 ? 1 : 0) == 0) {
                    this.details.getBinding().footerLayout.setBackgroundResource(R.drawable.bg_info_selected);
                    Dialog dialog = new Dialog(this.details);
                    dialog.setContentView(R.layout.la_re_name);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    // Taps outside the dialog do not close it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    View findViewById = dialog.findViewById(R.id.cancel);
                    // The rename layout must hold cancel, confirm and edit views of these types,
                    // or the casts and the calls after them fail.
                    TextView tvCancel = (TextView) findViewById;
                    View findViewById2 = dialog.findViewById(R.id.confirm);
                    TextView tvConfirm = (TextView) findViewById2;
                    View findViewById3 = dialog.findViewById(R.id.edit);
                    EditText editText = (EditText) findViewById3;
                    String name = null;
                    EntityPdfInfo pdfInfo3 = this.details.pdfInfo;
                    String pdfName;
                    String baseName;
                    // The field is prefilled with the name up to its first ".pdf". Example:
                    // "report.pdf" gives "report" and "a.pdf.pdf" gives "a". With no info or no
                    // name, the field gets null.
                    if (pdfInfo3 != null && (pdfName = pdfInfo3.getPdfName()) != null
                            && (baseName = (String) kotlin.text.StringsKt.split(pdfName, new String[]{".pdf"}, false, 0)
                            .get(0)) != null) {
                        name = baseName;
                    } else {
                        EntityPdfInfo pdfInfo4 = this.details.pdfInfo;
                        if (pdfInfo4 != null) {
                            name = pdfInfo4.getPdfName();
                        }
                    }
                    editText.setText(name);
                    // Cancel and confirm each get their own listener that receives the dialog, and
                    // the rename listener also gets the edit field to read the new name.
                    tvCancel.setOnClickListener(new PdfDetailsDialogDismissListener(dialog, this.details));
                    tvConfirm.setOnClickListener(new RenamePdfClickListener(editText, this.details, dialog));
                    return;
                }
                Toast.makeText(this.details, R.string.no_data, 0).show();
                return;
            case 4:
                if ((photoList != null && photoList.size() == 0 ? 1 : 0) == 0) {
                    this.details.getBinding().searchBar.setBackgroundResource(R.drawable.bg_info_selected);
                    // 8 and 0 are View.GONE and View.VISIBLE, so the tab bar hides and the bottom
                    // bar appears.
                    this.details.getBinding().tabLayout.setVisibility(8);
                    this.details.getBinding().bottomBar.setVisibility(0);
                    PdfDetailAdapter pdfDetailAdapter2 = this.details.photoAdapter;
                    if (pdfDetailAdapter2 != null) {
                        // Setting showSelection and then calling notifyDataSetChanged makes the
                        // adapter rebind its items in selection mode. With no adapter, nothing is
                        // refreshed.
                        pdfDetailAdapter2.showSelection = true;
                        pdfDetailAdapter = pdfDetailAdapter2;
                    }
                    if (pdfDetailAdapter != null) {
                        pdfDetailAdapter.notifyDataSetChanged();
                    }
                    // Each run of action 4 sets fresh listeners on both bottom-bar texts, which
                    // replace any set earlier.
                    this.details.getBinding().primaryText.setOnClickListener(new PdfDetailsInfoTabListener(this.details));
                    this.details.getBinding().secondaryText.setOnClickListener(new DeleteConfirmDialogListener(this.details));
                    return;
                }
                Toast.makeText(this.details, R.string.no_data, 0).show();
                return;
            default:
                return;
        }
    }
}
