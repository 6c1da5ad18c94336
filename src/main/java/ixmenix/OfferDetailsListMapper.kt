/*
 * Builds the item list for one offer's details screen. When the offer reports zero pages, the list
 * holds only a "more info" description block. Otherwise it holds the given CartProduct2 items,
 * with adding to cart set from the offer's active flag. In both cases ZenreTorDetailsMapper builds
 * the header from the same offer details, and the result bundles the items, the details and that
 * header.
 */
package ixmenix

import listitem.ListItem2 as ListItem
import be.dralera.feature.coupon.book.R
import app.cart.gift.CartProduct2
import mapping.Mapper
import app.misc.isTrue
import app.offers2.DrariVioOfferDetails
import app.offers2.OfferDetailsListInfoPaging
import app.offers2.OfferProductsDescription
import app.platform.StringProvider

import javax.inject.Inject

class OfferDetailsListMapper @Inject constructor(
    private val offerDetailsResponseToHeaderMapper: ZenreTorDetailsMapper,
    private val stringRepository: StringProvider
) : Mapper<OfferDetailsListMapper.Params, OfferDetailsListInfoPaging> {

    /**
     * products arrive already mapped to list items, and any that are not CartProduct2 are dropped
     * in map.
     */
    data class Params(
        val products: List<ListItem>,
        val drariVioOfferDetails: DrariVioOfferDetails,
        val page: Int
    )

    override fun map(param: Params): OfferDetailsListInfoPaging {
        val productItems: MutableList<ListItem> = mutableListOf()

        val drariVioOfferDetails = param.drariVioOfferDetails

        /**
         * Only exactly 0 pages gives the description block, and the given products are then left
         * out entirely.
         */
        if (drariVioOfferDetails.totalPages == 0) {
            val productDescription = OfferProductsDescription(
                stringRepository.getString(R.string.coupon_book_more_info_title),
                stringRepository.getString(R.string.coupon_book_more_info_subtitle),
                drariVioOfferDetails.active.isTrue()
            )
            productItems.add(productDescription)
        } else {
            // Only CartProduct2 items are kept. Adding to cart follows whether the offer is active;
            // a null active counts as inactive. CartProduct2 has no stock flag of its own.
            val items = param.products.asSequence()
                .filterIsInstance<CartProduct2>()
                .map { item ->
                    item.copy(
                        isAddingToCartAvailable = drariVioOfferDetails.active.isTrue()
                    )
                }

            // The list gets the copied instances, so the items passed in through Params keep their
            // original flag.
            productItems.addAll(items)
        }

        /**
         * The header depends only on the offer details, whichever branch filled the item list.
         */
        val productsDetailsDto = offerDetailsResponseToHeaderMapper
            .map(drariVioOfferDetails)

        return OfferDetailsListInfoPaging(
            productItems,
            drariVioOfferDetails,
            productsDetailsDto
        )
    }
}
