/*
 * Tells whether the checkout defaults' service value equals zero.
 */
package app.cart5

import app.checkout.CheckoutDefaultsInfo

object IsStatusSuccess : (CheckoutDefaultsInfo) -> Boolean {
    override fun invoke(info: CheckoutDefaultsInfo): Boolean = info.service == 0
}
