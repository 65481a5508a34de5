// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (firebase-common, an AAR), under
// the shrunk field name that the unreferenced leftover imagecapture/ImageCaptureComponent reads:
// the lazily made background executor.
package com.google.firebase.concurrent;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> ynvtnvynty =
            Suppliers.memoize(Executors::newSingleThreadScheduledExecutor);
}
