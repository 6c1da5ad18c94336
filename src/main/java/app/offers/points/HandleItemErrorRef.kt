package app.offers.points

/**
 * Hands a failed activation to the view model's error handling.
 */
class HandleItemErrorRef(private val viewModel: PointsOfferViewModel) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        viewModel.handleError(error as Throwable)
        return Unit
    }
}
