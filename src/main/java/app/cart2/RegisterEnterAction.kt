/*
 * Passes an EnterActionLambda for this view model to its onDismissed.
 */
package app.cart2

class RegisterEnterAction(val view: ProductListViewModel) : () -> Unit {
    override fun invoke() {
        view.onDismissed(EnterActionLambda(view))
    }
}
