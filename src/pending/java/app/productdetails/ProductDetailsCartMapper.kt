package app.productdetails

import cart.CartEntry
import app.cart.gift.CartProduct2
import app.cart.usecases.LambdaAdapter
import app.offers.flow.KotlinLambdaAdapter
import be.dralera.core.model.dto.cart.FetchState
import campaign.cart.LocalActionCallable
import rx.Completable
import rxcompletable.CompletedCompletable
import rxmaybe.MaybeFilterOperator
import rxmaybe.MaybeFlatMapCompletableOperator
import rxsingle.SingleFromCallableOperator

class ProductDetailsCartMapper(
    private val  activity: CampaignOfferActions,
    cartItem: CartProduct2
) : Function1<Pair<FetchState, Int>, Completable> {

    private val cartItem: CartEntry = cartItem

    override operator fun invoke(pair: Pair<FetchState, Int>): Completable {
        val (response, currentProductQuantity) = pair
        // An error state does not stop the chain below; its cause is emitted only after that chain
        // completes, via andThen. Any other state completes normally.
        val completableError = if (response is FetchState.Error) {
            Completable.error(response.cause)
        } else {
            CompletedCompletable.INSTANCE
        }

        // The quantity drives both the source and the filter, so the cart item action runs only if
        // the filter passes.
        return MaybeFlatMapCompletableOperator(
            MaybeFilterOperator(SingleFromCallableOperator(LocalActionCallable(1, currentProductQuantity)), LambdaAdapter(17, IsFirstPageCheck(currentProductQuantity))),
            KotlinLambdaAdapter(10, ShowOnSelect(activity, cartItem)))
            .andThen(completableError)
    }
}
