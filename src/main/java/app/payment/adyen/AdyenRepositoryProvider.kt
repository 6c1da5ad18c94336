/*
 * Holds one AdyenCardRepository with fresh mappers. It is built on the first read of
 * repository.value and reused for every later read.
 */
package app.payment.adyen

import javax.inject.Inject
import payment.mapping.BooleanToStatusMapper
import payment.mapping.CardTypeMapper
import payment.mapping.ValidationResultAltCodeMapper
import payment.mapping.ValidationResultCodeMapper

class AdyenRepositoryProvider @Inject constructor() {

    /**
     * The property holds the Lazy itself, so callers read .value. Kotlin's default lazy is
     * synchronized, so concurrent first reads build only one instance.
     */
    val repository = lazy {
        AdyenCardRepository(
            CardTypeMapper(),
            ValidationResultCodeMapper(),
            ValidationResultAltCodeMapper(),
            BooleanToStatusMapper()
        )
    }
}
