// Stand-in for UltimateBarX (com.zackratos.ultimatebarx, an AAR): the status bar builder and the
// paddings that keep a view clear of the system bars.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    public static StatusBarBuilder statusBar(Activity activity) {
        return new StatusBarBuilder(activity);
    }

    public static void addStatusBarTopPadding(View view) {
        addPadding(view, "status_bar_height", true);
    }

    public static void addNavigationBarBottomPadding(View view) {
        addPadding(view, "navigation_bar_height", false);
    }

    /** Adds the system bar's height to the view's top or bottom padding. */
    private static void addPadding(View view, String dimen, boolean top) {
        int id = view.getResources().getIdentifier(dimen, "dimen", "android");
        int height = id != 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + (top ? height : 0),
                view.getPaddingRight(), view.getPaddingBottom() + (top ? 0 : height));
    }

    /**
     * Only fitWindow, light and transparent are offered, whereas UltimateBarX's builder also sets
     * other colours and drawables.
     */
    public static final class StatusBarBuilder {
        private final Activity activity;
        private boolean fitWindow = true;
        private boolean light;
        private int color = Color.TRANSPARENT;

        StatusBarBuilder(Activity activity) {
            this.activity = activity;
        }

        public StatusBarBuilder fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public StatusBarBuilder light(boolean light) {
            this.light = light;
            return this;
        }

        public StatusBarBuilder transparent() {
            color = Color.TRANSPARENT;
            return this;
        }

        public void apply() {
            View decor = activity.getWindow().getDecorView();
            activity.getWindow().setStatusBarColor(color);
            int flags = decor.getSystemUiVisibility();
            flags = fitWindow ? flags & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    : flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
