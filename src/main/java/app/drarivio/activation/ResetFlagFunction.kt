/*
 * Clears the view model's activationErrorShown flag when invoked.
 */
package app.drarivio.activation

class ResetFlagFunction(private val viewModel: DrariVioViewModel) : Function0<Any> {
    override fun invoke() {
        viewModel.activationErrorShown = false
    }
}
