/*
 * Builds a CartProduct for a product recommended by Criteo by merging the product's own data
 * (price, promotions, stock, brand and images) with the beacon URLs of the matching item in the
 * first Criteo placement. The event type decides whether the search-result grid or the category
 * grid is searched for that item. The injected mappers supply the short product info, promotion
 * info and unavailability info, and the environment config turns the grouped images into an image
 * URL. The flags isCriteo, aiRufusFeatureEnabled and isProceedToCheckout are fixed on every
 * result.
 */
package app.criteo

import common.CommonUtils
import app.cart.mapper.AvailableFromFormatter
import app.cart.mapper.MainDataToShortProductInfoMapper
import app.di.instances.PromotionListToInfoMapper
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse
import be.dralera.products.R
import be.dralera.products.models.response.product.ProductData
import mapping.Mapper
import utils.StringUtils
import product3.isUnavailable
import app.cart.gift.PriceDto
import app.misc.toImageUrl

import javax.inject.Inject

class ProductDtoMapper
@Inject
constructor(
    private val productMainDataResponseToDtoMapper:  MainDataToShortProductInfoMapper,
    private val promotionMapper: PromotionListToInfoMapper,
    private val envConfig: EnvironmentConfig,
    private val unavailableInfoMapper: AvailableFromFormatter,
) : Mapper<ProductDtoMapper.Param, CartProduct> {

    override fun map(param: Param): CartProduct {
        val productData = param.productResponse
        // A product with no price gets a default PriceDto rather than null, so the price fields
        // below can be read without null checks.
        val price = productData.price?.let { CommonUtils.buildPriceModel(it, null) } ?: PriceDto()
        val promoInfo = promotionMapper.map(productData.potentialPromotions ?: listOf())
        // The match is exact and case-sensitive; every other event type, including home events,
        // reads the category grid.
        val isSearchResultTab = param.eventType == "viewSearchResult"
        val viewCategoryApiAppInGrid = if (isSearchResultTab) {
            param.criteoResponse.placements?.firstOrNull()?.viewSearchResultApiAppInGrid?.firstOrNull()
        } else {
            param.criteoResponse.placements?.firstOrNull()?.viewCategoryApiAppInGrid?.firstOrNull()
        }
        val quantity = param.maxQuantity
        val shortProductInfo =
            productMainDataResponseToDtoMapper.toShortProductInfo(
                quantity,
                productData
            )
        // Product ids are matched to the product code ignoring case, and the first match is used;
        // with no match every beacon below becomes an empty string.
        val criteoProductsItem = viewCategoryApiAppInGrid?.products?.find {
            it.productId.equals(productData.code, true)
        }
        val isTemporarilyUnavailable = productData.isUnavailable()
        val availableFromDate = productData.stock?.availableFromDate ?: ""
        val brandName = productData.manufacturerName.orEmpty()

        val upToImage = productData.groupedImages?.let { it.toImageUrl(envConfig) }

        val noPromotionValue: String = productData.price?.supplementaryPriceLabel2 ?: ""

        // The same string resource is passed for both messages. When the formatter returns info,
        // findAlternativesText is cleared on a copy; when it returns null, the product carries no
        // unavailability info.
        val productUnavailabilityMessage =
            unavailableInfoMapper.buildAvailability(
                R.string.product_unavailable_action,
                R.string.product_unavailable_action,
                availableFromDate,
                isTemporarilyUnavailable
            )?.copy(findAlternativesText = null)

        val priceValue: String = price.discountedFormattedPrice
        // The discounted price is shown when it is non-empty and the regular price otherwise; for
        // example, a discounted price of "" with a price of "3,99" displays "3,99".
        val displayPrice = priceValue.takeIf { priceValue.isNotEmpty() } ?: price.price
        val availabilityDate = productData.stock?.availableFromDate.orEmpty()
        // The warranty tax is left out when the unavailability info marks the product temporarily
        // unavailable
        val warrantyTax =
            if (productUnavailabilityMessage != null && productUnavailabilityMessage.isTemporarilyUnavailable) {
                ""
            } else {
                shortProductInfo.warrantyTax
            }
        return CartProduct(
            shortProductInfo = shortProductInfo,
            productBrandName = brandName,
            productSubBrandName = productData.manufacturerSubBrandName.orEmpty(),
            productName = productData.name.orEmpty(),
            upToImage = upToImage,
            price = price.price,
            discountedFormattedPrice = price.discountedFormattedPrice,
            supplementaryPriceLabel2 = noPromotionValue,
            promotionInfo = promoInfo,
            productUnavailabilityInfo = productUnavailabilityMessage,
            priceValue = displayPrice,
            unitPrice = price.unitPrice,
            unitPriceLabel = price.pricePerWeight,
            availabilityDate = availabilityDate,
            basketChangeBeacon = StringUtils.orEmpty(criteoProductsItem?.onBasketChangeBeacon),
            onClickBeacon = StringUtils.orEmpty(criteoProductsItem?.onClickBeacon),
            onLoadBeacon = StringUtils.orEmpty(criteoProductsItem?.onLoadBeacon),
            onViewBeacon = StringUtils.orEmpty(criteoProductsItem?.onViewBeacon),
            onWishListBeacon = StringUtils.orEmpty(criteoProductsItem?.onWishlistBeacon),
            isCriteo = true,
            aiRufusFeatureEnabled = false,
            warrantyTax = warrantyTax,
            isProceedToCheckout = false
        )
    }

    // maxQuantity is handed as-is to toShortProductInfo as the quantity, and eventType only
    // selects which grid is searched for beacons.
    data class Param(
        val maxQuantity: String,
        val productResponse: ProductData,
        val criteoResponse: CriteoProductsResponse,
        val eventType: String
    )
}
