/*
 * Loads products for a code and turns each one into a CartProduct2. The configured maximum order
 * quantity and the product response are zipped, so mapping starts only once both arrive, and
 * either failure fails the whole result. Both sources send their errors through mapError. Each
 * product's price, availability, images, promotions and Nutri-Score fields come from the mappers
 * in ProductMapperBundle.
 */
package app.nutriscore.profile

import app.callables2.ConfigurationRepository
import app.cart.gift.CartProduct2
import app.cart.gift.PriceDto
import app.checkout2.UseCase
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import app.di.instances.PromotionParamsToInfoListMapper
import app.nutriscore.ProductMapperBundle
import app.presenters.NutriScoreRepository
import app.misc.resolveImageUrl
import be.dralera.products.R
import io.reactivex.Single
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import app.misc.toImageUrl
import common.CommonUtils

class LoadAlternativesUseCase(
    private val productsRepository: NutriScoreRepository,
    private val configurationRepository: ConfigurationRepository,
    private val mapper: ProductMapperBundle
) : UseCase<Single<List<CartProduct2>>, String> {

    override fun execute(params: String): Single<List<CartProduct2>> {
        // When the setting emits nothing, the quantity limit defaults to the text 250.
        val configSetting = configurationRepository
            .getSetting("product.maxorderquantity")
            .toSingle("250")
        val quantity = configSetting
            .onErrorResumeNext { error -> Single.error(error.mapError()) }
        // An empty product list yields an empty list, not an error.
        return Single.zip(
            quantity,
            (productsRepository.loadProductsByCode(params) as Single<NutriScoreProductsResponse>)
                .onErrorResumeNext { error -> Single.error(error.mapError()) }
        ) { maxQuantityRaw, response ->
            response.products.map {
                // A product without a price gets a placeholder with empty texts and zero amounts.
                val productPrice = it.price?.let { price -> CommonUtils.buildPriceModel(price, null) } ?: PriceDto("", "", "", 0.0, "", 0.0, "")
                // The max quantity text goes to the short-info mapper, and its isAvailable and
                // warrantyTax are used below.
                val mainMetaData = mapper.productMainDataResponseToDtoMapper.toShortProductInfo(maxQuantityRaw, it)
                // One string resource serves as both text and format, and the available-from date
                // is checked only when the product is not available.
                val productNavigationInfo = mapper.unavailableMapper.buildAvailability(
                    textId = R.string.product_unavailable_action,
                    formatTextId = R.string.product_unavailable_action,
                    productAvailableFrom = it.stock?.availableFromDate,
                    checkAvailableDate = !mainMetaData.isAvailable,
                )
                // The warranty fee is blanked when availability info exists and is not a temporary
                // unavailability. With no info, or with a temporary one, the tax from the main
                // data is kept.
                CartProduct2(
                    mainMetaData,
                    it.manufacturerName.orEmpty(),
                    it.manufacturerSubBrandName.orEmpty(),
                    it.name.orEmpty(),
                    it.groupedImages.toImageUrl(mapper.envConfig),
                    productPrice.price,
                    productPrice.discountedFormattedPrice,
                    it.price?.supplementaryPriceLabel2.orEmpty(),
                    mapper.promotionMapper.map(it.potentialPromotions),
                    null,
                    unavailableInfo = productNavigationInfo,
                    nutriScoreLetter = it.nutriScoreLetter.orEmpty(),
                    nutriScoreImage = mapper.envConfig.resolveImageUrl(it.nutriscoreLetterImage?.url.orEmpty())
                        .orEmpty(),
                    previouslyBought = it.previouslyBought,
                    pricePerWeight = productPrice.pricePerWeight,
                    oldPricePerWeight = productPrice.oldPricePerWeight,
                    extraPromoMessageTextColor = mapper.colorRepository.getColor(be.dralera.domain.nutriscore.R.color.black),
                    availableFromDate = it.stock?.availableFromDate.orEmpty(),
                    potentialPromotions = mapper.promotionListMapper.map(
                        PromotionParamsToInfoListMapper.Params(
                            it.potentialPromotions,
                            false
                        )
                    ),
                    warrantyFee = if (productNavigationInfo != null && !productNavigationInfo.isTemporarilyUnavailable)
                        ""
                    else
                        mainMetaData.warrantyTax,
                )
            }
        }
    }

    /**
     * Rewrites two known server refusals into app exceptions and returns any other error
     * unchanged. The first matching branch wins.
     */
    fun Throwable.mapError(): Throwable {
        return when {
            this is ApiException && this.reasonCode == "featureDisabled" ->
                AppException.FeatureIbizaDisabled()
            // A generic server error becomes the not-member exception if at least one of its items
            // has type AccessDeniedError.
            this is ServerGenericException && this.errors.any { errorItem ->
                errorItem.type == "AccessDeniedError"
            } -> AppException.CustomerIsNotIbizaMemberException()
            else -> this
        }
    }
}
