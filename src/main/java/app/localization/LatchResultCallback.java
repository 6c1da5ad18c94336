/*
 * Stores backend sync statuses in a shared AtomicReference and counts down a shared latch once per
 * result, so a waiter such as ResultDeliveryTask can read the kept status once all results arrive.
 */
package app.localization;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LatchResultCallback implements LocalizeBackend.Callback2 {
    public final AtomicReference<SyncStatus> result;
    public final CountDownLatch latch;

    public LatchResultCallback(AtomicReference<SyncStatus> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    public void onResult(SyncStatus status) {
        // The first result is kept unless a later one is not a success
        if (this.result.get() == null || status != SyncStatus.success) {
            this.result.set(status);
        }
        // Runs for every result, whether or not the status was kept.
        this.latch.countDown();
    }
}
