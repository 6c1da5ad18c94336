package quavolix

import pw0.v_2

/**
 * Supplies the spend band request for one customer id.
 */
interface QuavoLixSource {
    fun fetchQuavoLix(customerId: String): v_2<*>
}
