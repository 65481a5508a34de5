package app.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoundedExecutor extends ThreadPoolExecutor {
    
    public BoundedExecutor(int corePoolSize, int maximumPoolSize, TimeUnit unit, LinkedBlockingQueue workQueue) {
        // With a bounded queue, threads beyond corePoolSize start only once the queue is full.
        // When both the queue and the pool are full, the default policy throws
        // RejectedExecutionException.
        super(corePoolSize, maximumPoolSize, 60L, unit, workQueue);
    }
    
    @Override
    public final void execute(Runnable runnable) {
        super.execute(runnable);
    }
}
