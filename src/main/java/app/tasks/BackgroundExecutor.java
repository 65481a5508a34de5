/*
 * Hands every command to a cached thread pool, which reuses idle threads and starts a new one
 * whenever none is free, with no upper bound.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each command on a background thread.
 */
public final class BackgroundExecutor implements Executor {

    public final ExecutorService service = Executors.newCachedThreadPool();

    public final void execute(@NonNull Runnable runnable) {
        service.execute(runnable);
    }
}
