/*
 * Exposes the checkout service and its nested actions interface as one component.
 */
package checkout3

interface CheckoutComponent {

    fun getCheckoutActions(): CheckoutService.CheckoutActions

    fun getCheckoutService(): CheckoutService
}
