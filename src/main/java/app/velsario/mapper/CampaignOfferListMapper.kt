/*
 * Turns a campaign's offer responses, plus campaign-level flags, into the ordered rows of the
 * offers screen. map builds one row per offer, using the detailed CampaignDetail form when there
 * is exactly one offer and CampaignOffer otherwise. It then adds an optional gift row and a header
 * on top, and an optional disclaimer and empty-state row below. Private helpers supply each
 * offer's image URL, button label, selectability and validity text. Texts come from string
 * resources through the injected StringProvider, and point amounts go through the injected
 * formatter.
 */
package app.velsario.mapper

import app.misc.isTrue

import app.binding.combine.firstOrNull
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignDetail
import app.campaign.model.CampaignDisclaimerDto
import app.campaign.model.CampaignEmptyDto
import app.campaign.model.CampaignGiftDto
import app.campaign.model.CampaignHeaderDto
import app.campaign.model.CampaignOffer
import app.cart.gift.CartProduct
import app.cart.gift.CartProduct2
import app.cart.mapper.ProductDetailsMapper
import app.misc.MiscUtils
import app.platform.StringProvider
import app.scope.DateFormatting
import app.scope.DateFormatting.DateFormattingDefaults.formatDefaultDate
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.digital.stamps.R
import be.dralera.products.models.response.product.ProductResponse
import id.CampaignOfferResponse
import listitem.ListItem2
import mapping.Mapper
import pricing.NullableFormatter
import javax.inject.Inject

/**
 * Holds nothing but injected collaborators, so one instance can serve many calls; each map call
 * builds a fresh list.
 */
class CampaignOfferListMapper @Inject constructor(
        private val envConfig: EnvironmentConfig,
        private val stringRepository: StringProvider,
        private val productResponseToDtoMapper: ProductDetailsMapper,
        private val pointFormatter: NullableFormatter,
        private val dateFormatter: DateFormatting
) : Mapper<OffersMapperParams, List<ListItem2>> {

    override fun map(param: OffersMapperParams): ArrayList<ListItem2> {
        val customerId = param.customerId
        val actionButtonColor = param.actionButtonColor
        // A customer counts as current only when the campaign is opted in and the id equals the
        // literal "current"; any other id makes both isCurrent flags false and suppresses the
        // empty-state row.
        val isCurrentCustomer = param.optIn && customerId == "current"
        val optIn = param.optIn

        // The offer rows are built first and copied into a mutable ArrayList, because later steps
        // insert rows at index 0 and append others.
        val items: ArrayList<ListItem2> = param.response.run {
            // Exactly one offer takes the detail form; zero or several take the list form, so an
            // empty response falls to the else branch and yields no rows.
            if (size == 1) {
                // Both branches fill fields the same way. A maxUses of 999 or more becomes null
                // before int(). The formatted and discounted prices come from the first product
                // only and stay empty when its matching int value is blank. The button colour
                // falls back to the default colour string when the campaign gives none.
                map {
                    CampaignDetail(
                            id = it.id.orEmpty(),
                            name = it.name.orEmpty(),
                            imageUrl = resolveImageUrl(it.picture, it.products.orEmpty()),
                            isOfferAlreadyRedeemed = it.offerRedeemed.isTrue(),
                            active = it.active.isTrue(),
                            range = it.range.isTrue(),
                            promotion = it.promotion.orEmpty(),
                            promotionId = it.promotionId.orEmpty(),
                            promotionType = it.promotionType.orEmpty(),
                            maxUses = it.maxUses?.takeIf { uses -> uses < 999 }.int(),
                            products = it.products.orEmpty().map { product -> productResponseToDtoMapper.map(ProductDetailsMapper.ProductDetailsParams(param.maxQuantity, product)).toCartProduct() },
                            missingPointsFormatted = pointFormatter.format(it.missingPointsToBurn),
                            enoughPointsToBurn = it.enoughPointsToBurn.isTrue(),
                            hasMoreProducts = it.hasMoreProducts.isTrue(),
                            daysRemaining = it.daysRemaining.toString(),
                            priceToBurnLabel = R.string.velsario_detail_productlist_tile_label_dynamic_android.asStringFormatted(stringRepository, pointFormatter.format(it.priceToBurn)),
                            productRangeSize = it.productRangeSize.int(),
                            formattedValue = it.products?.firstOrNull()?.price?.takeUnless { price -> price.intValue.isNullOrBlank() }?.formattedValue.orEmpty(),
                            discountedPriceFormatted =  it.products?.firstOrNull()?.price?.takeUnless { price -> price.discountedIntValue.isNullOrBlank() }?.discountedPriceFormatted.orEmpty(),
                            activationAllowed = it.activationAllowed,
                            isActivationAllowed = it.activationAllowed,
                            deactivationAllowed = it.deactivationAllowed.isTrue(),
                            expirationDate = it.expirationDate.orEmpty(),
                            buttonText = it.getButtonLabel(),
                            isSelectable = it.isSelectable(),
                            isEnabled = true,
                            buttonColor = actionButtonColor ?: R.string.offers_default_button_color.asString(stringRepository),
                            isCurrentInactive = isCurrentCustomer && !it.active.isTrue(),
                            availableRedemptions = it.availableRedemptions,
                            isCurrentActive = isCurrentCustomer && it.active.isTrue(),
                            hasRedemptions = (it.availableRedemptions != 0 && optIn.isTrue()),
                            channel = if (it.onlineOffer) CampaignChannel.ONLINE else CampaignChannel.IN_STORE,
                            priceToBurnFormatted = pointFormatter.format(it.priceToBurn),
                            validity = validityText(it.expirationDate, it.onlineOffer)
                    )
                }
            } else {
                // Identical to the single-offer branch except isCurrentInactive, which here also
                // needs zero available redemptions. For example, a current customer with an
                // inactive offer and 2 redemptions left gets false here but true in the detail
                // form.
                map {
                    CampaignOffer(
                            id = it.id.orEmpty(),
                            name = it.name.orEmpty(),
                            imageUrl = resolveImageUrl(it.picture, it.products.orEmpty()),
                            isOfferAlreadyRedeemed = it.offerRedeemed.isTrue(),
                            active = it.active.isTrue(),
                            range = it.range.isTrue(),
                            promotion = it.promotion.orEmpty(),
                            promotionId = it.promotionId.orEmpty(),
                            promotionType = it.promotionType.orEmpty(),
                            maxUses = it.maxUses?.takeIf { uses -> uses < 999 }.int(),
                            products = it.products.orEmpty().map { product -> productResponseToDtoMapper.map(ProductDetailsMapper.ProductDetailsParams(param.maxQuantity, product)).toCartProduct() },
                            missingPointsFormatted = pointFormatter.format(it.missingPointsToBurn),
                            enoughPointsToBurn = it.enoughPointsToBurn.isTrue(),
                            hasMoreProducts = it.hasMoreProducts.isTrue(),
                            daysRemaining = it.daysRemaining.toString(),
                            priceToBurnLabel = R.string.velsario_detail_productlist_tile_label_dynamic_android.asStringFormatted(stringRepository, pointFormatter.format(it.priceToBurn)),
                            productRangeSize = it.productRangeSize.int(),
                            formattedValue = it.products?.firstOrNull()?.price?.takeUnless { price -> price.intValue.isNullOrBlank() }?.formattedValue.orEmpty(),
                            discountedPriceFormatted =  it.products?.firstOrNull()?.price?.takeUnless { price -> price.discountedIntValue.isNullOrBlank() }?.discountedPriceFormatted.orEmpty(),
                            activationAllowed = it.activationAllowed,
                            isActivationAllowed = it.activationAllowed,
                            deactivationAllowed = it.deactivationAllowed.isTrue(),
                            expirationDate = it.expirationDate.orEmpty(),
                            buttonText = it.getButtonLabel(),
                            isSelectable = it.isSelectable(),
                            isEnabled = true,
                            buttonColor = actionButtonColor ?: R.string.offers_default_button_color.asString(stringRepository),
                            isCurrentInactive = isCurrentCustomer && it.availableRedemptions == 0 && !it.active.isTrue(),
                            availableRedemptions = it.availableRedemptions,
                            isCurrentActive = isCurrentCustomer && it.active.isTrue(),
                            hasRedemptions = (it.availableRedemptions != 0 && optIn.isTrue()),
                            channel = if (it.onlineOffer) CampaignChannel.ONLINE else CampaignChannel.IN_STORE,
                            priceToBurnFormatted = pointFormatter.format(it.priceToBurn),
                            validity = validityText(it.expirationDate, it.onlineOffer)
                    )
                }
            }
        }.toMutableList() as ArrayList<ListItem2>

        // The header is added only when there is at least one offer row, and size is read before
        // the insert, so the header itself is not counted.
        if (items.isNotEmpty()) {
            val size = items.size
            items.add(0, CampaignHeaderDto(
                    title = R.string.velsario_detail_productlist_title.asString(stringRepository),
                    text = when {
                        // Example: 3 offers give the dynamic subtitle formatted with 3, while a
                        // single offer gives the single-product subtitle.
                        size > 1 -> {
                            R.string.velsario_detail_productlist_subtitle_dynamic_android.asStringFormatted(stringRepository, size)
                        }
                        else -> R.string.velsario_detail_productlist_signle_product_subtitle.asString(stringRepository)
                    })
            )
        }

        // Inserted at index 0 after the header, so when both exist the order becomes gift, header,
        // offers, disclaimer, empty row. It needs opt-in, enabled transfers and any status other
        // than "INACTIVE", and it is added even when there are no offers.
        if (param.optIn.isTrue() && param.stampsTransferEnabled && param.status != "INACTIVE") {
            items.add(0, CampaignGiftDto(
                    transferableStamps = param.transferableStamps
            ))
        }

        // The disclaimer goes after the offers; a blank or whitespace-only disclaimer adds no row.
        if (param.disclaimer.isNotBlank()) {
            items += CampaignDisclaimerDto(
                disclaimer = param.disclaimer,
                isMoreInfoVisible = param.isMoreInfoVisible
            )
        }

        // isCurrentCustomer already requires opt-in, so this row appears only for the "current"
        // customer of an opted-in campaign whose status is not "CLOSED".
        if (optIn.isTrue() && param.status != "CLOSED" && isCurrentCustomer) {
            items += CampaignEmptyDto()
        }

        return items
    }

    /**
     * When the offer has no picture, the URL falls back to the first product's grouped images. All
     * of that product's groups are flattened, and the first image with format "respListGrid"
     * supplies the url; other products are ignored. For example, if the second image of its second
     * group is the first respListGrid one, that url is used. Either value is then resolved against
     * the environment config, and a null result becomes an empty string.
     */
    private fun resolveImageUrl(imageUrl: String?, products: List<ProductResponse>): String {
        return MiscUtils.resolveImageUrl(
                envConfig, if (imageUrl.isNullOrEmpty()) products.map { it.groupedImages ?: listOf() }
                .firstOrNull()?.flatMapTo(arrayListOf()) { it.images ?: listOf() }
                ?.firstOrNull { it?.format == "respListGrid" }?.url else imageUrl).orEmpty()
    }

    private fun CampaignOfferResponse.getButtonLabel(): String {
        val messageKey = when {
            // Only an explicit false selects the disabled label; true or null both give the
            // activate label.
            enoughPointsToBurn?.not() ?: false -> {
                R.string.velsario_detail_productlist_tile_cta_disabled_dynamic_android
            }
            else -> R.string.velsario_detail_productlist_tile_cta_activate
        }

        // The disabled label is formatted with the formatted missingPointsToBurn value; the
        // activate label takes no argument.
        return when (messageKey) {
            R.string.velsario_detail_productlist_tile_cta_disabled_dynamic_android -> messageKey.asStringFormatted(stringRepository,
                    pointFormatter.format(missingPointsToBurn))
            else -> messageKey.asString(stringRepository)
        }
    }

    /**
     * Selectable needs all three conditions: activation allowed, enough points, and the offer not
     * already active.
     */
    private fun CampaignOfferResponse.isSelectable(): Boolean  =   activationAllowed.isTrue() and enoughPointsToBurn.isTrue() and active.isTrue().not()

    /**
     * The expiration date is formatted with the default date format, with an absent date passed in
     * as an empty string. It is then placed into the online or in-store validity template
     * depending on the offer's channel.
     */
    private fun validityText(expirationDate:String?, onlineOffer:Boolean) :String {
        val formattedDate = dateFormatter.formatDefaultDate(expirationDate.orEmpty())
        return if (onlineOffer) {
            R.string.velsario_detail_offer_validity_text_online.asStringFormatted(stringRepository, formattedDate)
        } else {
            R.string.velsario_detail_offer_validity_text_in_store.asStringFormatted(stringRepository, formattedDate)
        }
    }

    /**
     * The campaign models hold the basket form of a product. An offer product is never partially
     * available, so it gets the plain display code 1111 and no missing quantity.
     */
    private fun CartProduct2.toCartProduct() = CartProduct(
        mainData = mainData,
        brand = brand,
        subBrand = subBrand,
        name = name,
        imageUrl = imageUrl,
        formattedPrice = formattedPrice,
        discountedFormattedPrice = discountedFormattedPrice,
        productUnit = productUnit,
        potentialPromotionInfo = potentialPromotionInfo,
        potentialGiftInfo = potentialGiftInfo,
        quantity = count,
        isUnavailable = unavailableInfo != null,
        availableQuantity = 0,
        viewType = 1111,
        formattedTotalPrice = formattedTotalPrice,
        previouslyBought = previouslyBought == true,
        pricePerWeight = pricePerWeight,
        oldPricePerWeight = oldPricePerWeight,
        availableFromDate = availableFromDate,
        isPromoEnabled = isPromoEligible,
        potentialPromotions = potentialPromotions,
        hasPlasticFee = hasPlasticFee == true,
        warrantyFee = warrantyFee,
    )
}
