/*
 * Forwards any Throwable to the view model's handleError as a function.
 */
package garvitec

class HandleErrorReference(private val viewModel: GarviTecViewModel) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
