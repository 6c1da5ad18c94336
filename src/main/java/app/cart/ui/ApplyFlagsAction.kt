/*
 * Shows the view model's age confirmation dialog, passing the two construction flags in order.
 */
package app.cart.ui

class ApplyFlagsAction(
    private val viewModel: CartViewModel,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean
) : Function0<Unit> {

    override fun invoke() {
        viewModel.showAgeConfirmationDialog(
            firstFlag,
            secondFlag
        )
    }

}
