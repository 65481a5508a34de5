// Stand-in for the Facebook SDK's tooltip popup (com.facebook.login.widget.ToolTipPopup, an AAR),
// under the name the dead leftovers in app/ui use: only the members they read.
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class AnchoredPopup {
    public WeakReference<View> anchorViewRef = new WeakReference<>(null);
    public PopupWindow popupWindow;
    public PopupArrowViews popupArrowViews;

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static class PopupArrowViews {
        public View topArrow;
        public View bottomArrow;
    }
}
