// Stand-in for xUtils 3's entry point x (xUtils is an AAR): HTTP through HttpURLConnection, and a
// view injector for screens that declare no injected views.
package org.xutils;

import android.app.Application;

public final class x {
    private static final HttpManager HTTP = new HttpManager();
    private static final ViewInjector VIEW = new ViewInjector();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static ViewInjector view() {
        return VIEW;
    }

    public static final class Ext {
        private Ext() {
        }

        /** Nothing to set up: requests need no application state here. */
        public static void init(Application application) {
        }
    }
}
