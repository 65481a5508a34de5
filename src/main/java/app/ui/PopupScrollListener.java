/*
 * Keeps an AnchoredPopup's arrow pointing at its anchor while views scroll. As a scroll-change
 * listener, it reads the popup's current placement on each scroll and swaps which of the two arrow
 * views is visible. It only reads state held by the AnchoredPopup (anchor reference, popup window,
 * arrow views) and changes nothing but arrow visibility.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
  public final AnchoredPopup target;

  public PopupScrollListener(final AnchoredPopup target) {
    super();
    this.target = target;
  }

  @Override
  public final void onScrollChanged() {
    final AnchoredPopup actionTarget = this.target;
    block1: {
      // Skipped entirely once CrashShieldHandler has flagged AnchoredPopup; any throwable below is
      // handed to it instead of propagating into the scroll dispatch.
      if (!CrashShieldHandler.isObjectCrashing(AnchoredPopup.class)) {
        try {
          Intrinsics.checkNotNullParameter(actionTarget, "this$0");
          // Leaves the arrows untouched when the anchor reference is cleared or the popup is
          // absent or hidden.
          if (actionTarget.anchorViewRef.get() == null) {
            break block1;
          }
          final PopupWindow popupWindow = actionTarget.popupWindow;
          if (popupWindow == null || !popupWindow.isShowing()) {
            break block1;
          }
          // Show the arrow on the side that faces the anchor
          if (popupWindow.isAboveAnchor()) {
            final AnchoredPopup.PopupArrowViews arrowViews = actionTarget.popupArrowViews;
            if (arrowViews != null) {
              arrowViews.topArrow.setVisibility(View.INVISIBLE);
              arrowViews.bottomArrow.setVisibility(View.VISIBLE);
            }
          } else {
            final AnchoredPopup.PopupArrowViews arrowViews2 = actionTarget.popupArrowViews;
            if (arrowViews2 != null) {
              arrowViews2.topArrow.setVisibility(View.VISIBLE);
              arrowViews2.bottomArrow.setVisibility(View.INVISIBLE);
            }
          }
        } catch (final Throwable throwable) {
          CrashShieldHandler.handleThrowable(throwable, AnchoredPopup.class);
        }
      }
    }
  }
}
