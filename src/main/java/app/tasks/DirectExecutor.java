/*
 * Listeners run through it execute on whichever thread drains the task: the one settling it or the
 * one adding late.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread.
 */
public final class DirectExecutor implements Executor {

    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
