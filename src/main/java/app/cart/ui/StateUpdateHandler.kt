/*
 * Passes the change's product and its implicit-cancel flag, reduced by MiscUtils.isTrue, to the
 * section; a null change gives a null product.
 */
package app.cart.ui

import app.misc.MiscUtils
import app.checkout.product.ProductPurchaseSection
import app.cart.gift.ProductChange

class StateUpdateHandler(val owner: ProductPurchaseSection) : (ProductChange?) -> Unit {
    override fun invoke(change: ProductChange?) {
        owner.updateSelectedProduct(change?.productDto, MiscUtils.isTrue(change?.implicitCancel))
    }
}
