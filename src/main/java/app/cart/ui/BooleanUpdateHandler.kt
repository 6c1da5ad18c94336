/*
 * Feeds each Boolean into the section's adding-in-progress flag; null throws NullPointerException.
 */
package app.cart.ui

import app.checkout.product.ProductPurchaseSection

class BooleanUpdateHandler(val owner: ProductPurchaseSection) : (Boolean?) -> Unit {
    override fun invoke(p: Boolean?) {
        val purchase = p!!
        owner.setAddingInProgress(purchase)
    }
}
