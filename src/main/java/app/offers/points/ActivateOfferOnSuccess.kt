package app.offers.points

/**
 * Runs when an activation request starts: an error screen left from an earlier attempt is hidden.
 */
class ActivateOfferOnSuccess(private val viewModel: PointsOfferViewModel) : (Any?) -> Any? {
    override fun invoke(disposable: Any?): Any? {
        viewModel.errorVisible.value = false
        return Unit
    }
}
