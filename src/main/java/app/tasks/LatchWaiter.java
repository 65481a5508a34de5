/*
 * Releases a one-count latch on the first success, failure or cancel, so a thread waiting on the
 * latch wakes whatever the outcome. Later calls have no further effect.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

public final class LatchWaiter<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    public final void onCanceled() {
        this.latch.countDown();
    }

    public final void onFailure(@NonNull Exception exception) {
        this.latch.countDown();
    }

    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
