package quavolix

import io.reactivex.Single

/**
 * Supplies the spend band request for one customer id.
 */
interface QuavoLixSource {
    fun fetchQuavoLix(customerId: String): Single<*>
}
