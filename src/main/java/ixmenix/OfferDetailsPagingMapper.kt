/*
 * Turns one page of an offer-details response into the list model. Each product response becomes a
 * product item through ProductDetailsMapper, and a banner URL is chosen. The response fields are
 * then gathered into DrariVioOfferDetails. OfferDetailsListMapper builds the final list and header
 * from those products and details. The maxQuantity string is passed unchanged to every product.
 */
package ixmenix

import be.dralera.data.drarivio.model.response.DrariVioOfferDetailsPagingResponse
import mapping.Mapper
import app.misc.isTrue
import app.offers2.DrariVioOfferDetails
import app.offers2.OfferDetailsListInfoPaging
import app.cart.mapper.ProductDetailsMapper

import javax.inject.Inject

class OfferDetailsPagingMapper @Inject constructor(
    private val productResponseToDtoMapper: ProductDetailsMapper,
    private val imageMapper: ImageUrlMapper,
    private val offerDetailsListInfoMapper: OfferDetailsListMapper
) :
    Mapper<OfferDetailsPagingMapper.Params, OfferDetailsListInfoPaging> {

    data class Params(
        val maxQuantity: String,
        val response: DrariVioOfferDetailsPagingResponse,
        val page: Int
    )

    override fun map(param: Params): OfferDetailsListInfoPaging {

        /**
         * A missing products list yields no items, and the empty list still goes on to
         * OfferDetailsListMapper.
         */
        val productsResponse = param.response.products.orEmpty()
        /**
         * Every product gets the same adding-to-cart flag from the offer's active value, with null
         * counting as false. The store locator is always off.
         */
        val items = productsResponse.map { response ->
            val productParams = ProductDetailsMapper.ProductDetailsParams(
                param.maxQuantity,
                response,
                isAddingToCartAvailable = param.response.active.isTrue(),
                isStoreLocatorEnabled = false
            )
            productResponseToDtoMapper.map(productParams)
        }

        val isFlash = param.response.isFlash.isTrue()
        // Flash offers carry no banner image
        val imageUrl = if (isFlash.not()) {
            // banners wins when it has any entry, and fallbackBanners is used otherwise. If both
            // are empty or missing, ImageUrlMapper gets an empty list.
            if (param.response.banners.orEmpty().isNotEmpty()) {
                imageMapper.map(param.response.banners.orEmpty())
            } else {
                imageMapper.map(param.response.fallbackBanners.orEmpty())
            }
        } else {
           null
        }

        /**
         * Missing id and promotion become empty and missing maxUses becomes 0. Other fields stay
         * nullable, and dates stay raw strings for ZenreTorDetailsMapper to parse.
         */
        val drariVioOfferDetails = DrariVioOfferDetails(
            active = param.response.active,
            imageUrl = imageUrl,
            id = param.response.id.orEmpty(),
            maxUses = param.response.maxUses ?: 0,
            name = param.response.name,
            points = param.response.points,
            promotion = param.response.promotion.orEmpty(),
            promotionId = param.response.promotionId,
            promotionType = param.response.promotionType,
            isFlash = isFlash,
            totalPages = param.response.totalPages,
            totalResults = param.response.totalResults,
            activationEndDate = param.response.activationEndDate,
            redemptionStartDate = param.response.redemptionStartDate,
            redemptionEndDate = param.response.redemptionEndDate
        )

        /**
         * The page number is forwarded in Params together with the mapped products and offer
         * details.
         */
        return offerDetailsListInfoMapper.map(
            OfferDetailsListMapper.Params(
                items,
                drariVioOfferDetails,
                param.page
            )
        )
    }
}
