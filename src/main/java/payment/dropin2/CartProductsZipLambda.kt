/*
 * Zip combiner that packs the dialog flag and product list with the cart fixed at construction
 * into one Triple.
 */
package payment.dropin2

import be.dralera.core.model.dto.cart.UserCart

internal class CartProductsZipLambda(private val userCart: UserCart) :
    Function2<Boolean, List<*>, Triple<Boolean, UserCart, List<*>>> {
    override fun invoke(showAppDialog: Boolean, products: List<*>) = Triple(showAppDialog, userCart, products)
}
