/*
 * Converts one offer response into the SelmeTro display model. Missing text becomes an empty
 * string and a missing maxUses becomes 999. Underscores in the promotion text become line
 * separators. Labels, button backgrounds and text colours depend on the redeemed, active and
 * basket-promo flags, and redeemed is checked before active. Products are mapped through
 * ProductDetailsMapper with the caller's maximum quantity. envConfig, stringRepository and
 * colorRepository are only passed to the constructor, not stored, so the body reaches them through
 * the SelmeTroBaseUseCase members.
 */
package personal.offers.mapping

import app.cart.mapper.ProductDetailsMapper
import app.extensions.hasValue
import app.misc.toImageUrl
import app.misc.MiscUtils
import app.module2.SelmeTroBaseUseCase
import app.platform.ColorResolver
import app.platform.StringProvider
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import javax.inject.Inject

class SelmeTroMapper @Inject constructor(
    envConfig: EnvironmentConfig,
    stringRepository: StringProvider,
    private val productMapper: ProductDetailsMapper,
    colorRepository: ColorResolver
) : SelmeTroBaseUseCase(envConfig, stringRepository, productMapper, colorRepository) {

    /**
     * maxQuantity is passed unchanged into every product's ProductDetailsParams.
     */
    fun toSelmeTro(maxQuantity: String, response: SelmeTroResponse) =
        SelmeTro(
            id = response.id ?: "",
            name = if (response.name.hasValue()) {
                response.name ?: ""
            } else {
                // When hasValue rejects the offer name, the first product's name is used instead.
                // The result is empty when there are no products.
                response.products?.firstOrNull()?.name ?: ""
            },
            imageUrl = if (response.imageUrl.hasValue()) {
                MiscUtils.resolveImageUrl(envConfig, response.imageUrl) ?: ""
            } else {
                // When there is no usable offer image, the first product's grouped images are
                // used. The result is empty when there are no products.
                response.products?.firstOrNull()?.groupedImages?.toImageUrl(envConfig) ?: ""
            },
            isActive = MiscUtils.isTrue(response.active),
            promotion = (response.promotion ?: "").replace("_", System.getProperty("line.separator") ?: "\n", false),
            promotionId = response.promotionId ?: "",
            validTimesLabel = if ((response.maxUses ?: 999) < 999) {
                // A value of 999 stands for unlimited, so a missing maxUses or any value of 999 or
                // more gives an empty label. For example, maxUses 3 gives the formatted use-amount
                // label and maxUses 1 gives the single-use label.
                if (response.maxUses == 1)
                    stringRepository.getString(R.string.edeals_offer_item_single_use_title)
                else
                    stringRepository.getFormattedString(R.string.edeals_offer_item_use_amount_title_android, response.maxUses ?: 999)
            } else {
                ""
            },
            validDateLabel = response.validity?.let { stringRepository.getFormattedString(R.string.edeals_offer_item_valid_date_title_android, it) } ?: "",
            actionLabel = stringRepository.getString(
                when {
                    // Redeemed takes priority, so an offer that is both redeemed and active shows
                    // the redeemed title.
                    MiscUtils.isTrue(response.isOfferRedeemed) -> R.string.flash_edeals_offer_item_redeemed_button_title
                    MiscUtils.isTrue(response.active) -> R.string.flash_edeals_offer_item_activated_button_title
                    else -> R.string.flash_edeals_offer_item_activate_button_title
                }
            ),
            redirectLabel = stringRepository.getString(
                if (MiscUtils.isTrue(response.isBasketPromo))
                    R.string.edeals_offer_item_more_details_button_title
                else
                    R.string.edeals_offer_item_view_products_button_title
            ),
            isBasketPromo = MiscUtils.isTrue(response.isBasketPromo),
            isRedeemed = MiscUtils.isTrue(response.isOfferRedeemed),
            isRange = MiscUtils.isTrue(response.isRange),
            products = response.products.orEmpty().map { productMapper.map(ProductDetailsMapper.ProductDetailsParams(maxQuantity, it)) },
            activateButtonBackground = when {
                // Redeemed and active offers both get the disabled shape. Only an offer that is
                // neither gets the enabled one.
                MiscUtils.isTrue(response.isOfferRedeemed) -> R.drawable.btn_primary_pink_disabled_shape_v2
                MiscUtils.isTrue(response.active) -> R.drawable.btn_primary_pink_disabled_shape_v2
                else -> R.drawable.btn_primary_pink_enabled_shape_v2
            },
            activateButtonTextSize = R.dimen.text_size_body,
            activateButtonTextColor = colorRepository.getColor(
                when {
                    // The text colour follows the same rule as the background, with pink_600 for
                    // redeemed or active offers and neutrals_100 otherwise.
                    MiscUtils.isTrue(response.isOfferRedeemed) -> R.color.pink_600
                    MiscUtils.isTrue(response.active) -> R.color.pink_600
                    else -> R.color.neutrals_100
                }
            ),
            maxUses = response.maxUses ?: 999,
            validDate = response.validity ?: "",
            promotionLinkText =
            if (response.isBasketPromo == true) stringRepository.getString(R.string.flash_edeals_offer_item_more_details_button_title)
            else stringRepository.getString(R.string.flash_edeals_offer_item_view_products_button_title),
            topSectionDescription = when {
                // A missing validity empties the header even when uses are limited. Otherwise the
                // same 999 rule applies. For example, maxUses 5 formats both 5 and the validity,
                // while maxUses 999 shows the validity alone.
                response.validity == null -> ""
                (response.maxUses ?: 999) < 999 -> if (response.maxUses == 1)
                    stringRepository.getFormattedString(R.string.edeals_range_header_item_valid_date_with_single_use_title, response.validity)
                else
                    stringRepository.getFormattedString(R.string.edeals_range_header_item_valid_date_with_use_amount_title, response.maxUses ?: 999, response.validity)
                else -> stringRepository.getFormattedString(R.string.edeals_range_header_item_valid_date_title, response.validity)
            }
        )
}
