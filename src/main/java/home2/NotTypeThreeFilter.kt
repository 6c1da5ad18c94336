/*
 * Keeps checkout defaults whose service is anything other than 3.
 */
package home2

import app.checkout.CheckoutDefaultsInfo

object NotTypeThreeFilter : (CheckoutDefaultsInfo) -> Boolean {
    override fun invoke(it: CheckoutDefaultsInfo): Boolean {
        return it.service != 3
    }
}
