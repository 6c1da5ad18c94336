package app.productdetails

import be.dralera.core.model.dto.cart.FetchState
import io.reactivex.Single

class AddToCartActionHandler(
    val viewModel: CampaignOfferActions,
) : Function1<Int, Single<Pair<FetchState, Int>>> {

    /**
     * A new chain is built for each call, so QuantityChangeAction holds this call's localAction.
     */
    override fun invoke(localAction: Int): Single<Pair<FetchState, Int>> {
        // Waits for the first cart fetch state that settles the change: an error, or a success
        // that changed the quantity.
        val observable = viewModel.observeFetchCartStateUseCase.execute(null)
        val mapOperator = observable.filter(ValidFetchStateFilter)
        val defaultOperator = mapOperator.firstOrError()
        val quantityChangeAction = QuantityChangeAction(localAction)
        return defaultOperator.map(quantityChangeAction)
    }
}
