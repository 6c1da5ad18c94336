/*
 * Loads one page of an offer's details together with the configured maximum order quantity. The
 * setting lookup and the cart-based page request are combined with Single.zip.
 * OfferDetailsPagingCombiner joins both results with the page number, and OfferDetailsListMapping
 * turns them into the paging model. The repository is a public property so that
 * OfferDetailsPagingRequester can reach it.
 */
package app.drarivio

import app.cart4.CartSource
import app.callables2.ConfigurationRepository
import dallevex.DrariVioRepository
import ixmenix.OfferDetailsPagingMapper
import app.offers2.OfferDetailsListInfoPaging
import io.reactivex.Single
import app.checkout2.UseCase
import javax.inject.Inject

class GetOfferDetailsUseCase @Inject constructor(
    val drariVioRepository: DrariVioRepository,
    val offerDetailsResponseToDetailsListMapper: OfferDetailsPagingMapper,
    val cartHelper: CartSource,
    val configurationRepository: ConfigurationRepository,
) : UseCase<Single<OfferDetailsListInfoPaging>, GetOfferDetailsUseCase.Params> {
    override fun execute(params: Params): Single<OfferDetailsListInfoPaging> =
        configurationRepository.getSetting(MAX_ORDER_QUANTITY).defaultIfEmpty(QUANTITY_LIMIT).toSingle()

            .let { maxQuantity: Single<String> ->
                Single.zip(
                    maxQuantity,
                    cartHelper.observeCart()
                        .flatMap(OfferDetailsPagingRequester(this, params)),
                    OfferDetailsPagingCombiner(params)
                )
                    .map(OfferDetailsListMapping(offerDetailsResponseToDetailsListMapper))
            }

    /**
     * page is used twice, once in the repository request and once in the params handed to the
     * mapper.
     */
    data class Params(
        val offerId: String,
        val page: Int
    )

    private companion object {
        /**
         * Fallback maximum order quantity, kept as a string to match the type of the setting
         * value.
         */
        const val QUANTITY_LIMIT = "250"
        const val MAX_ORDER_QUANTITY = "product.maxorderquantity"
    }
}
