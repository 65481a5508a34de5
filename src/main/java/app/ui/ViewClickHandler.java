/*
 * Click listener whose behaviour is chosen by an integer action. Action 0 treats the payload as an
 * AnchoredPopup and dismisses it under the crash shield. Any other value treats it as a PdfDetails
 * screen and filters its photos. It then either shows a no-data toast, or opens CompileActivity
 * with the PDF info and requests an interstitial ad.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.CompileActivity;
import com.lorranix.pool.tools.PdfDetails;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.pdf.ui.BasicActivity;
import app.pdf.ui.FunctionPredicate;
import app.pdf.ui.PdfDetailsNoopAction;
import app.pdf.ui.PhotoNotRecycledFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener: action 0 dismisses an {@link AnchoredPopup},
 * any other action opens the compile screen for a {@link PdfDetails}.
 */
public final class ViewClickHandler implements View.OnClickListener {
  /**
   * Selects the branch in onClick; payload must be of the type that branch casts to, or onClick
   * throws ClassCastException.
   */
  public final int              action;
  public final Object           payload;

  public ViewClickHandler(final int action, final Object payload){
    this.action = action;
    this.payload = payload;
  }

  @Override
  public final void onClick(final View param) {

    switch (this.action){
      case 0:{
        AnchoredPopup actionTarget = (AnchoredPopup) this.payload;
        if (!CrashShieldHandler.isObjectCrashing(AnchoredPopup.class)) {
          try {
            Intrinsics.checkNotNullParameter(actionTarget, "this$0");
            actionTarget.dismiss();
          } catch (final Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, AnchoredPopup.class);
          }
        }
        break;
      }
      default:{
        PdfDetails actionTarget = (PdfDetails) this.payload;
        final int defaultIndex = PdfDetails.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(actionTarget, "this$0");
        // Stays null when pdfInfo, its photo collection or the stream is null, so the no-data
        // check below does not fire and the compile screen still opens.
        List<?> list = null;
        if (actionTarget.pdfInfo != null) {
          final Collection<?> photoInfoArrayList = actionTarget.pdfInfo.getPhotoInfoArrayList();
          if (photoInfoArrayList != null)
          {
            final Stream<?> stream = photoInfoArrayList.stream();
            if (stream != null)
            {
              final Stream<?> filter = stream.filter(new FunctionPredicate(PhotoNotRecycledFilter.INSTANCE));
              if (filter != null)
              {
                list = filter.collect(Collectors.toList());
              }
            }
          }
        }
        boolean noData = false;
        // Only a non-null, empty result counts: e.g. three photos all rejected by
        // PhotoNotRecycledFilter give size 0 and the toast.
        if (list != null && list.size() == 0) noData = true;

        if (noData) {
          Toast.makeText(actionTarget, R.string.no_data, Toast.LENGTH_SHORT).show();
        } else {
          // The extras map carries the PDF info under the key "info" for the started activity.
          final Map<String, Object> map = new LinkedHashMap<>();
          map.put("info", actionTarget.pdfInfo);
          View view = actionTarget.getBinding().toolbarLayout;
          view.setBackgroundResource(R.drawable.bg_info_selected);
          BasicActivity.startActivityWithExtras(actionTarget, CompileActivity.class, map);
          boolean t = true;
          actionTarget.showInterstitialAd(269, true, t ,new PdfDetailsNoopAction(), null);
        }
        break;
      }
    }
  }
}
