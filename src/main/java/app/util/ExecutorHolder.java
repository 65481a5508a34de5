/*
 * Sizes a shared BoundedExecutor from the CPU count. The executor field stays null until an
 * ExecutorHolder is constructed.
 */
package app.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    
    public final static int cpuCount    = Runtime.getRuntime().availableProcessors();
    public final static int maxPoolSize = cpuCount * 2;
    
    /**
     * With 4 CPUs, 4 core threads run and 4 tasks wait here, then up to 4 more threads start, so a
     * 13th concurrent task is rejected.
     */
    public static final LinkedBlockingQueue workQueue   = new LinkedBlockingQueue(cpuCount);
    public static       BoundedExecutor     executor    = null;
    public static       ExecutorHolder      instance    = null;

    public ExecutorHolder() {
        executor = new BoundedExecutor(
            cpuCount, maxPoolSize, TimeUnit.SECONDS, workQueue
        );
    }
}
