// Stand-in for xUtils 3's ViewInjector: the app declares no annotated views, so there is nothing
// to inject.
package org.xutils;

import android.app.Activity;

public final class ViewInjector {
    ViewInjector() {
    }

    public void inject(Activity activity) {
    }
}
