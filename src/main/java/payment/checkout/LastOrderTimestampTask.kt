/*
 * Callable that writes the given timestamp under the last-order timestamp key in the payment
 * repository's storage, returning setLong's result.
 */
package payment.checkout

import java.util.concurrent.Callable

class LastOrderTimestampTask(
    val repository: PaymentRepositoryImpl,
    val timestamp: Long
) : Callable<Any?> {

    override fun call(): Any? {
        return repository.storage.setLong(timestamp, "be.dralera.my.last_order_timestamp_min")
    }
}
