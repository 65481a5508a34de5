/*
 * Calls AppApplication.buildPdfFromAssets with "Demo" and "demo". Only a true result stores
 * Boolean.TRUE under "init_pdf", so after a failed build that key stays unwritten.
 */
package support;

import app.util.KeyValueStore;

import com.lorranix.pool.tools.application.AppApplication;

/**
 * Builds the demo PDF from the images in assets/demo on the first launch, and records in
 * "init_pdf" that it is there.
 */
public final class InitPdfRunnable implements Runnable {

    public final AppApplication application;

    public InitPdfRunnable(AppApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        if (AppApplication.buildPdfFromAssets("Demo", "demo")) {
            KeyValueStore.getCommonInstance().putCommonValue(Boolean.TRUE, "init_pdf");
        }
    }
}
