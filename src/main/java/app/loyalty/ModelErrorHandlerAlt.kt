/*
 * Hands each error to handleError; viewModel must be a LoyaltyViewModel or the cast throws.
 */
package app.loyalty

class ModelErrorHandlerAlt(
    private val viewModel: Any
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        (viewModel as LoyaltyViewModel).handleError(e)
    }
}
