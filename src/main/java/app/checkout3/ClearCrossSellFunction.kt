/*
 * Sets the checkout's cross-sell cart to null and ignores the list it receives.
 */
package app.checkout3

class ClearCrossSellFunction(private val checkout: BaseCheckoutViewModel) :
    (List<Any>) -> Unit {

    override fun invoke(crossSellCartId: List<Any>) {
        checkout.crossSellCart = null
    }

}
