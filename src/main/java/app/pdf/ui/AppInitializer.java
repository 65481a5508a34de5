package app.pdf.ui;


import app.ads.AdDismissListener;
import app.impl.DefaultAppService;
import app.init.InitTask;
import app.permission.PermissionListener;
import app.service.AppService;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class AppInitializer implements AdDismissListener, PermissionListener.Callback {

    @Override
    public void checkPermissions() {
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
        // Skipped while the crash shield has marked InitTask after an earlier failure
        if (success && !CrashShieldHandler.isObjectCrashing(InitTask.class)) {
            // The enable flag is set before start. Anything thrown by start goes to the crash shield for
            // InitTask instead of escaping the ad callback.
            try {
                InitTask.enabled.set(true);
                InitTask.start();
            } catch (Throwable thrown) {
                CrashShieldHandler.handleThrowable(thrown, InitTask.class);
            }
        }
    }
}
