/*
 * Produces a BurnOffer for a string parameter. It reads the cart from CartSource.observeCart, then
 * passes that cart and the string to OffersRepository.getOffersByCategory. The response is cast to
 * GeneralBurnOfferResponse and handed to BurnOfferMapper.
 */
package app.points3

import app.cart4.CartSource
import app.checkout2.UseCase
import app.charity2.BurnOffer
import app.offers.points2.BurnOfferMapper
import app.offers.repository.OffersRepository
import io.reactivex.Single
import javax.inject.Inject
import be.dralera.data.offers.overview.data.model.response.GeneralBurnOfferResponse

class GeneralBurnOfferProvider @Inject constructor(
    private val userCartHelper: CartSource,
    private val ibizaPointsRepository: OffersRepository,
    private val generalBurnOfferMapper: BurnOfferMapper
) : UseCase<Single<BurnOffer>, String> {
    override fun execute(params: String): Single<BurnOffer> {
        // If the response has another type, cast fails the Single with a ClassCastException before
        // the mapper runs. Errors from observeCart pass through unchanged.
        return userCartHelper
            .observeCart()
            .flatMap { cart ->
                // getOffersByCategory is the repository call that loads one burn offer's details.
                ibizaPointsRepository.getOffersByCategory(cart, params).cast(GeneralBurnOfferResponse::class.java)
            }
            .map(generalBurnOfferMapper::map)
    }
}
