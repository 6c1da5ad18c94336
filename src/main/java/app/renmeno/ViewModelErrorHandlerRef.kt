/*
 * Wraps the view model's handleError as a function value taking a Throwable.
 */
package app.renmeno

internal class ViewModelErrorHandlerRef(
    private val viewModel: RenmeNoViewModel
) : Function1<@ParameterName(name = "it") Throwable, Unit> {

    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
