/*
 * Turns an offer response and a max order quantity into a ZenreTor. toZenreTor derives the
 * redeemed and activated flags, then picks texts, colours and drawables from those flags, from
 * maxUses and from the dates. It formats dates through formatDate and maps each product with
 * ProductDetailsMapper. The countdown reads the clock from CalendarSource in the time zone under
 * key 0, so timeZones must contain that key or getValue throws.
 */
package zenretor.presentation

import androidx.annotation.StringRes
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorResponse
import calendar.CalendarSource
import app.misc.MiscUtils
import datetime.DateParser
import app.scope.DateFormatting
import app.scope.DateFormatting.DateFormattingDefaults.formatToday
import java.util.TimeZone
import javax.inject.Inject
import app.cart.mapper.ProductDetailsMapper
import app.platform.ColorResolver
import app.platform.StringProvider
import utils.StringUtils

/**
 * Builds the display model for one offer. Every text, colour and drawable is resolved here, so the
 * ZenreTor carries final values.
 */
class ZenreTorMapper @Inject constructor(
    private val envConfig: EnvironmentConfig,
    private val stringRepository: StringProvider,
    private val productMapper: ProductDetailsMapper,
    private val colorRepository: ColorResolver,
    private val timeFormatter: DateFormatting,
    private val timeParser: DateParser,
    private val timeProvider: CalendarSource,
    private val timeZones: Map<Int, TimeZone>
) {

    /**
     * Converts a date string from an input pattern to outputFormat, which defaults to "dd/MM/yyyy
     * HH:mm:ss", through DateFormatting.convertDate. A null date is passed on as an empty string.
     */
    private fun formatDate(
        dateInput: String?,
        @StringRes inputFormatId: Int? = null,
        inputFormatPattern: String? = null,
        outputFormat: String = "dd/MM/yyyy HH:mm:ss"
    ): String {
        // A non-empty explicit pattern wins over the resource id. Without a pattern, the id is
        // resolved to its string, and with neither the input pattern is "". For example, pattern
        // "dd/MM/yyyy" together with an id uses "dd/MM/yyyy".
        val inputFormat =
            if (StringUtils.isNotEmpty(inputFormatPattern)) inputFormatPattern ?: "" else inputFormatId
                ?.let { stringRepository.getString(it) }
                ?: ""
        return timeFormatter.convertDate(
            1,
            0,
            dateInput ?: "",
            outputFormat,
            inputFormat
        )
    }

    fun toZenreTor(maxQuantity: String, response: ZenreTorResponse): ZenreTor {
        val id = response.id ?: ""
        val isOfferRedeemed = MiscUtils.isTrue(response.isOfferRedeemed)
        val isOfferActivated =
            MiscUtils.isTrue(response.active)

        // Redeemed takes precedence over activated. Only an activated, unredeemed offer shows its
        // redemption end date, in the resource's date format; otherwise the status is empty.
        val statusText =
            if (isOfferRedeemed) {
                stringRepository.getString(
                    R.string.flash_edeals_offer_timer_item_redeemed_title
                )
            } else if (isOfferActivated) {
                stringRepository.getString(
                    R.string.flash_edeals_offer_timer_item_activated_title,
                    formatDate(
                        response.redemptionEndDate,
                        R.string.flash_edeals_offer_timer_item_activated_title_date_format
                    )
                )
            } else {
                ""
            }

        // When the offer has no name of its own, the first product's name is used, or "" when
        // there is none.
        val offerTitle =
            if (StringUtils.isNotEmpty(response.name)) {
                response.name ?: ""
            } else {
                response.products?.firstOrNull()
                    ?.name
                    ?: ""
            }

        // The offer's own image URL takes precedence. Otherwise, the images of all of the first
        // product's groups are searched in order.
        val imageUrl = if (StringUtils.isNotEmpty(response.imageUrl)) {
            MiscUtils.resolveImageUrl(envConfig, response.imageUrl) ?: ""
        } else {
            // When there are no products or no groups, the result is "".
            response.products?.firstOrNull()
                ?.groupedImages
                // The "respListGrid" image of those groups is the one shown, as for campaign offers.
                ?.let { groups ->
                    MiscUtils.resolveImageUrl(
                        envConfig,
                        groups.flatMap { it.images ?: listOf() }.firstOrNull { it?.format == "respListGrid" }?.url,
                    )
                }
                ?: ""
        }

        // Each underscore becomes the system line separator. For example, "2_for_1" turns into
        // three lines.
        val promo = (response.promotion ?: "").replace(
            "_",
            System.getProperty("line.separator") ?: "\n",
            false
        )

        val promoId = response.promotionId ?: ""
        val maxUses = response.maxUses
        val useAmountTitle = if (maxUses != null && maxUses < 999) {
            if (maxUses != 1) {
                stringRepository.getString(
                    R.string.edeals_offer_item_use_amount_title_android,
                    maxUses
                )
            } else {
                stringRepository.getString(
                    R.string.edeals_offer_item_single_use_title
                )
            }
        } else {
            ""
        }

        // True for any non-null value below 999 except 0, so 1 through 998 count, and negative
        // values would count too.
        val isUseAmountVisible = maxUses != null && maxUses != 0 && maxUses < 999

        val redemptionEndDate = response.redemptionEndDate
        // The footer resource string serves as the input pattern, and the output uses formatDate's
        // default pattern.
        val redemptionEndDateFormatted = formatDate(
            redemptionEndDate,
            inputFormatPattern = stringRepository.getString(
                R.string.flash_edeals_offer_timer_item_activated_footer_date_format
            )
        )
        val todayDate = timeFormatter.formatToday()

        // "Today" means the raw redemptionEndDate string equals formatToday's output exactly. The
        // four branches cover every combination of today with use-amount visibility. For example,
        // maxUses 3 with a future date gives the use-amount text with the date, the count, then
        // the date again.
        val validUntilDateTitle =
            if (redemptionEndDate == todayDate && !isUseAmountVisible) {
                stringRepository.getString(
                    R.string.flash_edeals_offer_item_valid_date_today_title,
                    redemptionEndDateFormatted
                )
            } else if (redemptionEndDate == todayDate && isUseAmountVisible) {
                stringRepository.getString(
                    R.string.flash_edeals_offer_item_valid_date_today_with_use_amount_title,
                    StringUtils.orDefault(0, response.maxUses),
                    redemptionEndDateFormatted
                )
            } else if (redemptionEndDate != todayDate && !isUseAmountVisible) {
                stringRepository.getString(
                    R.string.flash_edeals_offer_item_valid_date_title,
                    redemptionEndDateFormatted,
                    redemptionEndDateFormatted
                )
            } else if (redemptionEndDate != todayDate && isUseAmountVisible) {
                stringRepository.getString(
                    R.string.flash_edeals_offer_item_valid_date_with_use_amount_title,
                    redemptionEndDateFormatted,
                    StringUtils.orDefault(0, response.maxUses),
                    redemptionEndDateFormatted
                )
            } else {
                ""
            }

        // The same precedence as the status applies: redeemed, then activated, then the activate
        // title.
        val activateButtonTitle =
            stringRepository.getString(
                if (isOfferRedeemed) {
                    R.string.flash_edeals_offer_item_redeemed_button_title
                } else if (isOfferActivated) {
                    R.string.flash_edeals_offer_item_activated_button_title
                } else {
                    R.string.flash_edeals_offer_item_activate_button_title
                }
            )

        val moreDetailsButtonTitle =
            stringRepository.getString(
                if (MiscUtils.isTrue(response.isBasketPromo)) {
                    R.string.edeals_offer_item_more_details_button_title
                } else {
                    R.string.edeals_offer_item_view_products_button_title
                }
            )
        // The basket-promo check uses MiscUtils.isTrue, as the more-details title above does.
        val isBasketPromo =
            MiscUtils.isTrue(response.isBasketPromo)
        // Used and redeemed always share the same value.
        val isOfferUsed = isOfferRedeemed
        val isRangeOffer = MiscUtils.isTrue(response.isRange)
        // Each product is mapped with the same maxQuantity, in order; null products give an empty
        // list.
        val productsList = (
                (response.products ?: listOf())
                    .map {
                        val params =
                            ProductDetailsMapper.ProductDetailsParams(maxQuantity, it)
                        productMapper.map(params)
                    }
                )
        // Redeemed and activated offers share the disabled shape and the pink_600 text colour;
        // only offers in neither state get the enabled shape and neutrals_100.
        val backgroundRes =
            if (isOfferRedeemed) R.drawable.btn_primary_pink_disabled_shape_v2 else if (isOfferActivated) R.drawable.btn_primary_pink_disabled_shape_v2 else R.drawable.btn_primary_pink_enabled_shape_v2
        val moreDetailsTextBoldSize = R.dimen.text_size_body
        val moreDetailsTextColor = colorRepository.getColor(
            if (isOfferRedeemed) R.color.pink_600 else if (isOfferActivated) R.color.pink_600 else R.color.neutrals_100
        )
        // This choice matches moreDetailsButtonTitle but uses the flash resources and a strict ==
        // true check.
        val viewProductsTitle =
            stringRepository.getString(
                if (response.isBasketPromo == true) R.string.flash_edeals_offer_item_more_details_button_title else R.string.flash_edeals_offer_item_view_products_button_title
            )
        // The activation end date is normalised to "dd/MM/yyyy HH:mm:ss" so that it can be parsed
        // with that same pattern on the next line.
        val activationEndDate = formatDate(response.activationEndDate, inputFormatPattern = "dd/MM/yyyy HH:mm:ss")
        val activationEndMilis = timeParser.parseDate(0, activationEndDate, "dd/MM/yyyy HH:mm:ss")
        // The remaining time is clamped to 0 once the end has passed. For example, an end at 10:00
        // with the clock at 09:30 gives 1,800,000 ms. The clock is read once for the comparison
        // and again for the subtraction.
        val endTimeMs =
            if (activationEndMilis > timeProvider.calendarFor(timeZones.getValue(0)).timeInMillis) activationEndMilis - timeProvider.calendarFor(
                timeZones.getValue(0)
            ).timeInMillis else 0L
        val hoursMinutesFormat =
            stringRepository.getString(R.string.flash_edeals_offer_banner_timer_time_android)
        // Unlike the formatted values, this keeps the raw response string, or "" when it is null.
        val redemptionEndText = (response.redemptionEndDate ?: "")

        val redemptionDescription: String =
            response.redemptionEndDate?.let { endDate ->
                val formattedEndDate = formatDate(endDate, inputFormatPattern = "dd/MM/yyyy")
                when {
                    maxUses != null && maxUses < 999 ->
                        if (maxUses != 1) {
                            stringRepository.getString(
                                R.string.edeals_range_header_item_valid_date_with_use_amount_title,
                                maxUses,
                                formattedEndDate
                            )
                        } else {
                            stringRepository.getString(
                                R.string.edeals_range_header_item_valid_date_with_single_use_title,
                                formattedEndDate
                            )
                        }

                    else ->
                        stringRepository.getString(
                            R.string.edeals_range_header_item_valid_date_title,
                            formattedEndDate
                        )
                }
            } ?: ""
        // The arguments are positional, so their order must match the ZenreTor constructor's
        // parameter order.
        return ZenreTor(
            id,
            statusText,
            offerTitle,
            imageUrl,
            isOfferActivated,
            promo,
            promoId,
            useAmountTitle,
            validUntilDateTitle,
            activateButtonTitle,
            moreDetailsButtonTitle,
            isBasketPromo,
            isOfferUsed,
            isRangeOffer,
            productsList,
            backgroundRes,
            moreDetailsTextBoldSize,
            moreDetailsTextColor,
            viewProductsTitle,
            endTimeMs,
            hoursMinutesFormat,
            redemptionEndText,
            redemptionDescription
        )
    }
}
