package app.pdf.ui;

import com.lorranix.pool.tools.CreatePdf;

import app.ads.AdDismissListener;
import app.guard.CrashGuard;
import app.impl.DefaultAppService;
import app.init.InitTask;
import app.permission.PermissionListener;
import app.service.AppService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class AppInitializer implements AdDismissListener, PermissionListener.Callback {

    @Override
    public void checkPermissions() {
        String[] permissions = CreatePdf.requiredPermissions;
    }

    /**
     * Builds a one-element iterator over DefaultAppService. Any failure while building it is
     * rethrown as ServiceConfigurationError.
     */
    public static Iterator<AppService> serviceIterator() {
        try {
            AppService service = new DefaultAppService();
            return Arrays.asList(service).iterator();
        } catch (Throwable thrown) {
            throw new ServiceConfigurationError(thrown.getMessage(), thrown);
        }
    }

    @Override
    public void onDismiss(boolean success) {
        // Skipped while the guard has disabled InitTask after an earlier failure
        if (success && !CrashGuard.isDisabled(InitTask.class)) {
            // The enable flag is set before start. Anything thrown by start goes to CrashGuard for
            // InitTask instead of escaping the ad callback.
            try {
                InitTask.enabled.set(true);
                InitTask.start();
            } catch (Throwable thrown) {
                CrashGuard.handle(InitTask.class, thrown);
            }
        }
    }
}
