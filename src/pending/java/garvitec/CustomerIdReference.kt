/*
 * Function object mapping a Boolean to a customer id string through getCustomerId.
 */
package garvitec

import app.customer.getCustomerId

object CustomerIdReference : Function1<Boolean, String> {
    override fun invoke(
        p1: Boolean
    ): String = getCustomerId(p1)
}
