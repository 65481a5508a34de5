// Stand-in for ImmersionBar (com.geyifeng.immersionbar, an AAR): sets the system bars' colours,
// icon tone, layout flags and hiding on the window of an activity or dialog fragment.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Collects bar settings through chained setters and applies them to the window only in init(),
 * which sets a transparent status bar, the navigation bar colour if one was given, and one
 * combined set of system UI flags on the decor view, then optionally makes the content view's
 * first child fit system windows.
 */
public final class ImmersionBar {
    private final Activity activity;
    private final Window window;
    private boolean statusBarDarkFont;
    private boolean navigationBarDarkIcon;
    private boolean fullScreen;
    private boolean fits;
    private Integer navigationBarColor;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    public static ImmersionBar with(DialogFragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment.getDialog().getWindow());
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        statusBarDarkFont = dark;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        navigationBarDarkIcon = dark;
        return this;
    }

    /** Draws the content under a transparent navigation bar. */
    public ImmersionBar transparentNavigationBar() {
        navigationBarColor = Color.TRANSPARENT;
        fullScreen = true;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = activity.getColor(colorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public void init() {
        window.setStatusBarColor(Color.TRANSPARENT);
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (statusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationBarDarkIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (fits) {
            ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }
}
