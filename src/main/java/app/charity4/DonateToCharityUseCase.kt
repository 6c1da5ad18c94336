/*
 * Donates to a charity against the user's current cart. execute reads the cart from CartSource and
 * then runs DonateToCharityLambda, so the repository call is made only once a cart is emitted.
 */
package app.charity4

import app.cart4.CartSource
import app.checkout2.UseCase
import app.offers.repository.OffersRepository
import be.dralera.data.offers.overview.data.model.request.DonateToCharityRequest
import io.reactivex.Completable
import javax.inject.Inject

class DonateToCharityUseCase @Inject constructor(
    val ibizaPointsRepository: OffersRepository,
    val userCartHelper: CartSource
) : UseCase<Completable, DonateToCharityUseCase.Params> {

    data class Params(
        val charityCode: String,
        val request: DonateToCharityRequest
    )

    override fun execute(params: Params): Completable {
        /**
         * flatMapCompletable turns the cart into the donation's Completable. An error while
         * reading the cart ends the chain before any donation call.
         */
        return userCartHelper.observeCart()
            .flatMapCompletable(DonateToCharityLambda(this, params)::invoke)
    }

}
