package payment.checkout

import java.util.concurrent.Callable

/**
 * Mode 0 clears the last order and any other mode reads it. Both share the version-code key.
 */
class LastOrderStorageTask(
    val repository: PaymentRepositoryImpl,
    val mode: Int
) : Callable<Any?> {

    // Mode 0 clears the stored last order; any other mode reads its version code.
    override fun call(): Any? {
        when (mode) {
            0 -> {
                val keyValueStorage = repository.storage
                // The timestamp key goes first. The value returned comes only from removing the
                // version key.
                keyValueStorage.remove("be.dralera.my.last_order_timestamp_min")
                return keyValueStorage.remove("be.dralera.my.last_order_version_code")
            }
            else -> return repository.storage.getInt(0, "be.dralera.my.last_order_version_code")
        }
    }
}
