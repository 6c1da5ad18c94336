/*
 * Builds the flat row list for the points offers overview from an OfferParams response.
 * mapBurnableOffers first turns burnable offers into OfferDataDto rows. map then converts
 * charities, vouchers and home delivery offers and drops entries whose code or id came out empty.
 * It grows that same mutable list in a fixed order: header, campaigns, charity header and
 * charities, partner text and partners, a loading row, a spacer, the first voucher, home delivery
 * offers and the footer. Display text comes from StringProvider format strings, with point amounts
 * either passed through NullableFormatter or truncated to whole numbers.
 */
package app.offers.points2

import cart.factory.ListUtils
import app.cart.mapper.ProductDetailsMapper
import app.charity2.CharityHeaderSection
import app.charity2.OfferDataDto
import app.charity2.OffersLoadingRow
import app.charity2.OffersSpacerRow
import app.charity2.TextRow
import app.charity2.VoucherDto
import app.misc.addFooterItems
import app.misc.addHeaderItem
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.model.params.PartnerDataParams
import app.platform.StringProvider
import app.scope.DateFormatting
import app.util.hasText
import app.misc.toImageUrl
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.R
import mapping.Mapper
import pricing.NullableFormatter
import listitem.ListItem2
import javax.inject.Inject

class PointsOverviewMapper @Inject constructor(
    private val productMapper: ProductDetailsMapper,
    private val stringRepository: StringProvider,
    private val envConfig: EnvironmentConfig,
    private val partnerMapper: PointsOfferMapper,
    private val campaignMapper: CampaignBannerMapper,
    private val charityMapper: CharityMapper,
    private val voucherMapper: VoucherMapperDeps,
    private val homeDeliveryMapper: HomeDeliveryMapper,
    private val timeFormatter: DateFormatting,
    private val pointFormatter: NullableFormatter
) : Mapper<OfferParams, List<ListItem2>> {

    /**
     * The list returned by mapBurnableOffers is the list that every later step appends to, so
     * burnable offer rows come before any section added below.
     */
    override fun map(param: OfferParams): List<ListItem2> {
        val offerList = mapBurnableOffers(param)
        // Charities whose mapped code is empty are filtered out, so they add no rows and do not
        // count towards the charity header.
        val charities = param.response.charities?.map {
            charityMapper.map(it)
        }?.filter { it.code.isNotEmpty() } ?: emptyList()
        // Vouchers are built here from the voucher mapper's dependencies.
        val vouchers = param.response.vouchers?.map { voucher ->
            val currency = param.currency
            // A null discount becomes 0, and toInt truncates, so 12.9 becomes 12.
            val discount = (voucher.discountValue ?: 0.0).toInt()
            val voucherId = voucher.id ?: ""
            val brand = voucher.brand ?: ""
            val voucherStrings = voucherMapper.stringRepository
            val discountText = voucherStrings.getFormattedString(R.string.points_voucher_discount_format, currency.symbol, discount)
            val enoughPoints = voucher.enoughPointsToBurn.isTrue()
            val missingPoints = voucher.missingPointsToBurn ?: 0.0
            val voucherName = voucher.name ?: ""
            val pointsValue = voucherStrings.getFormattedString(
                R.string.points_tile_points_value_format_android,
                (voucher.pointsToBurn ?: 0.0).toInt().toString()
            )
            val pointsToBurnValue = (voucher.pointsToBurn ?: 0.0).toInt().toString()
            // Only an explicit false shows the missing-points text. A null flag falls through to
            // the activate text.
            val buttonText = if (voucher.enoughPointsToBurn == false) {
                val missing = voucher.missingPointsToBurn ?: 0.0
                // Exactly one missing point uses a fixed singular string with no number, while 2.5
                // would be passed to the formatter.
                if (missing == 1.0) {
                    voucherStrings.getString(R.string.points_voucher_tile_button_available_point_format_android)
                } else {
                    voucherStrings.getFormattedString(
                        R.string.points_voucher_tile_button_available_points_format_android,
                        voucherMapper.pointFormatter.format(missing)
                    )
                }
            } else {
                voucherStrings.getString(R.string.points_voucher_tile_button_activate_text)
            }
            val picture = voucher.picture ?: ""
            val voucherImage = resolveImageUrl(voucherMapper.envConfig, picture) ?: ""
            val activationText = voucherStrings.getFormattedString(R.string.mykonos_vouchers_activation_text, discount)
            val activationHighlightedText = voucherStrings.getFormattedString(R.string.mykonos_vouchers_activation_highlighted_text, discount)
            VoucherDto(
                voucherId,
                false,
                brand,
                voucherName,
                discountText,
                enoughPoints,
                missingPoints,
                pointsValue,
                pointsToBurnValue,
                buttonText,
                voucherImage,
                activationText,
                activationHighlightedText
            )
        }?.filter { it.id.isNotEmpty() } ?: emptyList()
        val homeDeliveryOffers = param.response.homeDeliveryOffers?.map {
            homeDeliveryMapper.map(it)
        }?.filter { !it.id.isEmpty() } ?: emptyList()

        addHeaderItem(stringRepository, offerList)
        // Campaign rows are added only when the caller reports at least one activated partner.
        if (param.hasSomeActivatedPartners) {
            val campaignItems = campaignMapper.map(param.response.campaigns)
            if (campaignItems.isNotEmpty()) {
                offerList.addAll(campaignItems)
            }
        }
        if (charities.isNotEmpty()) {
            // The description is formatted with the charity count, for example 3 for three
            // charities that passed the code filter.
            val formattedString = stringRepository.getFormattedString(
                R.string.points_charity_header_section_desc_android,
                charities.size
            )
            offerList.add(CharityHeaderSection(formattedString))
            offerList.addAll(charities)
        }
        val partnerList = partnerMapper.map(PartnerDataParams(param.response.partners, false))
        val hasPartners = partnerList.isNotEmpty()
        val hasWallet = param.isDigitalWalletEnabled
        // The partner text row appears when either partners exist or the digital wallet is
        // enabled, so with the wallet on and no partners it is formatted with a count of 0.
        if (hasPartners || hasWallet) {
            val formattedString = stringRepository.getFormattedString(
                R.string.points_partners_header_body_format_android,
                partnerList.size
            )
            offerList.add(TextRow(formattedString))
        }
        if (partnerList.isNotEmpty()) {
            offerList.addAll(partnerList)
        } else {
            offerList.addAll(emptyList())
        }
        if (hasWallet) {
            // The loading row follows the partner rows and is added only when the digital wallet
            // is enabled.
            offerList.add(OffersLoadingRow())
        }
        // The spacer separates the voucher and home delivery rows from the sections above and is
        // skipped when both are empty.
        if (vouchers.isNotEmpty() || homeDeliveryOffers.isNotEmpty()) {
            offerList.add(OffersSpacerRow())
        }
        // Only the first mapped voucher is turned into list items; any further vouchers contribute
        // no rows.
        if (vouchers.firstOrNull() != null) {
            offerList.addAll(ListUtils.asListItems(vouchers.first()))
        } else {
            offerList.addAll(emptyList())
        }
        if (homeDeliveryOffers.isNotEmpty()) {
            offerList.addAll(homeDeliveryOffers)
        }
        // Footer items are appended last, after all optional sections.
        addFooterItems(stringRepository, offerList)
        return offerList
    }

    /**
     * Returns a mutable list because map appends every other section to it.
     */
    private fun mapBurnableOffers(param: OfferParams): MutableList<ListItem2> {
        val burnableOffers = param.response.burnableOfferList ?: emptyList()
        val offers = burnableOffers.map { offer ->
            val offerId = offer.id ?: ""
            // For a range offer the subtitle is the product count, 0 when the size is null.
            // Otherwise it is the first product's name.
            val subTitle = if (offer.range.isTrue()) {
                stringRepository.getFormattedString(R.string.points_range_tile_number_of_products_format, offer.productRangeSize ?: 0)
            } else {
                offer.products?.firstOrNull()?.name ?: ""
            }
            // Range offers use their own name; single offers use the first product's manufacturer
            // name.
            val name = if (offer.range.isTrue()) {
                offer.name ?: ""
            } else {
                offer.products?.firstOrNull()?.manufacturerName ?: ""
            }
            // The offer's own picture is preferred, and the first product's grouped images are
            // used only when the picture has no text.
            val image = if (offer.picture.hasText()) {
                resolveImageUrl(envConfig, offer.picture) ?: ""
            } else {
                offer.products?.firstOrNull()?.groupedImages?.toImageUrl(envConfig) ?: ""
            }
            val redeemed = offer.offerRedeemed.isTrue()
            val active = offer.active.isTrue()
            val isRange = offer.range.isTrue()
            val promotion = offer.promotion ?: ""
            val promotionId = offer.promotionId ?: ""
            val promotionType = offer.promotionType ?: ""
            // Values of 999 or more become null and then 0, so 5 stays 5 while 999 and null both
            // give 0.
            val maxUses = offer.maxUses?.let { uses ->
                if (uses < 999) uses else null
            } ?: 0
            val products = offer.products?.map {
                productMapper.map(ProductDetailsMapper.ProductDetailsParams(param.maxQuantity, it))
            } ?: emptyList()
            // This field shows the points still missing, not the offer price.
            val pointsToBurn = pointFormatter.format(offer.missingPointsToBurn)
            val enoughPointsToBurn = offer.enoughPointsToBurn.isTrue()
            val hasMoreProducts = offer.hasMoreProducts.isTrue()
            // The expiry is cut to its date part and compared as a string with today in zone 0.
            // "Expires today" appears only when both use that same pattern.
            val expiration = timeFormatter.convertDate(0, 0, offer.expirationDate ?: "", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy")
            val today = timeFormatter.formatNow(0, "dd/MM/yyyy")
            // With no daysRemaining no expiry text is shown, even when the date matches today.
            // With 3 days left and a date other than today, "3" is formatted into the expiry text.
            val expires = when {
                offer.daysRemaining == null -> ""
                expiration == today -> stringRepository.getString(R.string.points_tile_expires_today)
                else -> stringRepository.getFormattedString(R.string.points_tile_expires_format_android, offer.daysRemaining.toString())
            }
            val points = stringRepository.getFormattedString(R.string.points_tile_points_value_format_android, pointFormatter.format(offer.priceToBurn))
            val pointsRemaining = offer.productRangeSize ?: 0
            val rangePrice = offer.products?.firstOrNull()?.price?.formattedValue ?: ""
            // Being active takes priority: an active offer shows deactivate even when its points
            // are insufficient.
            val pointsActive = if (offer.active.isTrue()) {
                stringRepository.getString(R.string.points_tile_button_deactivate_text)
            } else if (offer.enoughPointsToBurn == false) {
                stringRepository.getFormattedString(R.string.points_tile_button_available_points_format_android, pointFormatter.format(offer.missingPointsToBurn))
            } else {
                stringRepository.getString(R.string.points_tile_button_activate_text)
            }
            // A null daysRemaining is shown as 0, and the deactivation text truncates priceToBurn,
            // so 150.7 becomes 150.
            val activated = stringRepository.getFormattedString(R.string.points_offer_activation_success_alert_message_format, offer.daysRemaining ?: 0)
            val deactivated = stringRepository.getFormattedString(R.string.points_offer_deactivation_confirmation_alert_message_format, offer.priceToBurn?.toInt() ?: 0)
            val basketAlert = stringRepository.getString(R.string.points_offer_deactivation_confirmation_product_in_basket_alert_message_format)
            // This reduces to: enabled when active and deactivation is allowed, disabled when
            // active and not allowed, and for an inactive offer enabled only with enough points.
            val isButtonEnabled = offer.active.isTrue().and(offer.deactivationAllowed.isTrue()) ||
                !(offer.active.isTrue().and(!offer.deactivationAllowed.isTrue())) && offer.enoughPointsToBurn.isTrue()
            val rangeTitle = offer.name ?: ""
            // The range button uses the same priority as pointsActive, but both amounts are
            // truncated to whole numbers instead of going through pointFormatter.
            val rangeButtonText = if (offer.active.isTrue()) {
                stringRepository.getString(R.string.points_range_details_button_deactivate_text)
            } else if (offer.enoughPointsToBurn == false) {
                val pointsUnavailable = (offer.missingPointsToBurn ?: 0.0).toInt().toString()
                stringRepository.getFormattedString(R.string.points_range_details_button_available_points_format_android, pointsUnavailable)
            } else {
                val pointsAvailable = (offer.priceToBurn ?: 0.0).toInt()
                stringRepository.getFormattedString(R.string.points_range_details_button_activate_text_format_android, pointsAvailable)
            }
            // The arguments are positional, so their order must match the OfferDataDto
            // constructor.
            OfferDataDto(
                offerId,
                subTitle,
                name,
                image,
                redeemed,
                active,
                isRange,
                promotion,
                promotionId,
                promotionType,
                maxUses,
                products,
                pointsToBurn,
                enoughPointsToBurn,
                hasMoreProducts,
                expires,
                points,
                pointsRemaining,
                rangePrice,
                pointsActive,
                activated,
                deactivated,
                basketAlert,
                true,
                isButtonEnabled,
                false,
                rangeButtonText,
                rangeTitle
            )
        }
        return offers.toMutableList()
    }
}
