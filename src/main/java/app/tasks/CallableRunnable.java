/*
 * Runs a Callable and settles a CompletionSource with either its value or its failure.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

    public final CompletionSource source;
    public final Callable callable;

    public CallableRunnable(CompletionSource completionSource, Callable callable) {
        this.source = completionSource;
        this.callable = callable;
    }

    public final void run() {
        CompletionSource completionSource = this.source;
        try {
            completionSource.setResult(this.callable.call());
        } catch (Exception e) {
            completionSource.setException(e);
        } catch (Throwable t) {
            // Throwables that are not Exceptions, such as Errors, are wrapped so that the source
            // still receives an Exception.
            completionSource.setException(new RuntimeException(t));
        }

    }
}
