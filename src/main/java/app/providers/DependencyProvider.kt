/*
 * Supplies the product details mapper used for checkout.
 */
package app.providers

import app.cart.mapper.ProductDetailsMapper

interface DependencyProvider {
    fun getCheckoutDependencies(): ProductDetailsMapper
}
