/*
 * Forwards each received Throwable to the view model's handleError.
 */
package home3

class ErrorRef3(
    private val viewModel: HomeViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      viewModel.handleError(`p0`)
    }
}
