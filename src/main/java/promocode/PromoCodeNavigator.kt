/*
 * Reports a promo code by wrapping it in a RelatedProductsDestination and passing that to the web
 * navigator's openItemMaybeModal with a true flag.
 */
package promocode

import app.relatedproducts2.RelatedProductsDestination
import app.ui.messages.ErrorReporter
import javax.inject.Inject
import pelmeto.WebNavigator

class PromoCodeNavigator @Inject constructor(private val router: WebNavigator) : ErrorReporter {

    override fun report(promoCode: String) {
        val destination = RelatedProductsDestination(promoCode)
        router.openItemMaybeModal(destination, true)
    }
}
