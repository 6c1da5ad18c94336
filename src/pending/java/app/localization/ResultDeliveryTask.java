/*
 * Waits, on whichever thread runs it, for a CountDownLatch shared with LatchResultCallback. It
 * then posts to the core's main handler a task that reads the shared AtomicReference and hands
 * that status to the handle's sync callback, if one is set. Delivery happens only after the latch
 * reaches zero, and the status delivered is the one LatchResultCallback kept.
 */
package app.localization;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultDeliveryTask implements Runnable {
    public final AtomicReference<SyncStatus> result;
    public final LocalizeHandle listener;
    public final CountDownLatch latch;

    public ResultDeliveryTask(CountDownLatch latch, LocalizeHandleImpl listener, AtomicReference<SyncStatus> result) {
        this.latch = latch;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // An interrupt ends the wait early, and then no status is delivered.
            this.latch.await();
        } catch (InterruptedException e) {
            // Catching the exception cleared the interrupt flag, so it is set again for code
            // further up this thread.
            Thread.currentThread().interrupt();
            return;
        }
        ((LocalizeHandleImpl) listener).localizer.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SyncStatus status = result.get();
                LocalizationApi.SyncCallback callback = ((LocalizeHandleImpl) listener).callback;
                if (callback != null) {
                    callback.onSyncFinished(status);
                }
            }
        });
    }
}
