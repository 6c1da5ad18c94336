/*
 * Adapts the view model's error handling into a plain Throwable callback.
 */
package app.points2

class PointsDetailErrorHandler(private val viewModel: PointsDetailViewModel): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
