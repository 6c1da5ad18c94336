/*
 * Lets callers obtain a NestedShopRouter from this component.
 */
package app.inject.download

import shop.navigation2.NestedShopRouter

interface BraveriaComponent {

    fun getNestedShopRouter(): NestedShopRouter
}
