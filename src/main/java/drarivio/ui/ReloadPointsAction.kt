/*
 * A deferred action that asks the offers overview view model to reload offers.
 */
package drarivio.ui

internal class ReloadPointsAction(private val viewModel: OffersOverviewViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.reloadOffers()
    }
}
