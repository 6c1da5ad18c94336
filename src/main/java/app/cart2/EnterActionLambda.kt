/*
 * Sends an "enter_action" list selection to the view model with EmptyCallbackB.
 */
package app.cart2

class EnterActionLambda(val view: ProductListViewModel) : () -> Unit {

    override fun invoke() {
        view.onListSelected("enter_action", EmptyCallbackB)
    }
}
