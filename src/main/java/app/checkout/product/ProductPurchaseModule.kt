/*
 * An empty DelegateAdapter subclass that adds no members or behaviour of its own.
 */
package app.checkout.product

import ui.state.DelegateAdapter

class ProductPurchaseModule : DelegateAdapter() {

}
