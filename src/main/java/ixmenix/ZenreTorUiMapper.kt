package ixmenix

import be.dralera.feature.coupon.book.R
import calendar.CalendarSource
import datetime.DateParser
import mapping.Mapper
import app.offers2.ZenreTorUiModel
import app.offers2.ZenreTorDomainInfo
import app.platform.StringProvider
import app.scope.DateFormatting

import javax.inject.Inject

class ZenreTorUiMapper @Inject constructor(
    private val timeProvider: CalendarSource,
    private val timeParser: DateParser,
    private val timeFormatter: DateFormatting,
    private val stringRepository: StringProvider,
    private val redirectButtonMapper: RedirectButtonMapper
) : Mapper<ZenreTorDomainInfo, ZenreTorUiModel> {

    override fun map(param: ZenreTorDomainInfo): ZenreTorUiModel {

        val isActive = param.isActivated
        val redirectParams = RedirectButtonMapper.Params(
            isActive,
            param.isRange,
            param.moreDetails,
            param.isQuadeFen
        )
        val redirectState = redirectButtonMapper.map(redirectParams)
        val redemptionEndDate: Long = param.endRedemptionDateTimestamp
        val redemptionStartDate: Long = param.startRedemptionDateTimestamp
        // title is empty unless the offer is active, while redemptionDateText is always
        // filled. The other visibility flags follow isActive: the activate button, expiry and
        // range show only when inactive, and the error button only when active.
        return ZenreTorUiModel(
            domainInfo = param,
            title = if (isActive)
                formatBuyDateRange(redemptionStartDate, redemptionEndDate) else "",
            showTimer = !isActive,
            activatedOverlayVisible = isActive,
            productImageUrl = param.imageUrl,
            promotionDescription = param.description,
            productDescription = param.promotionInfo,
            activateButtonVisible = !isActive,
            redirectButtonText = redirectState.text,
            redirectButtonVisible = redirectState.isVisible,
            viewRangeActivatedIconVisible = isActive,
            redemptionDateText = formatBuyDateRange(redemptionStartDate, redemptionEndDate),
            redemptionDateVisible = !isActive,
            activationLoadingVisible = false,
        )
    }

    /**
     * Picks one of three texts, with dates shown as dd/MM. "Buy on" is used when both timestamps
     * give equal field maps. "Buy between" is used when now is before the start. Otherwise it is
     * "buy until" the end. Same rules as ZenreTorRedemptionDateMapper.map.
     */
    fun formatBuyDateRange(
        redemptionStartDate: Long,
        redemptionEndDate: Long
    ): String {

        val redemptionStartDateFields =
            timeParser.buildFieldMap(
                redemptionStartDate,
                0,
                listOf(0, 1, 2)
            )

        val redemptionEndDateFields = timeParser
            .buildFieldMap(
                redemptionEndDate,
                0,
                listOf(0, 1, 2)
            )

        val nowTimeStamp = timeProvider.currentTimeMillis()

        // Field maps are compared rather than raw timestamps, so different millisecond values can
        // still count as the same.
        val startAndEndDateAreTheSame = redemptionStartDateFields == redemptionEndDateFields

        return if (startAndEndDateAreTheSame) {
            stringRepository.getFormattedString(
                R.string.drarivio_buy_on,
                timeFormatter.formatMillis("dd/MM", 0, redemptionStartDate)
            )
        } else if (nowTimeStamp < redemptionStartDate) {
            stringRepository.getFormattedString(
                R.string.drarivio_buy_between, timeFormatter.formatMillis(
                    "dd/MM",
                    0,
                    redemptionStartDate
                ),
                timeFormatter.formatMillis("dd/MM", 0, redemptionEndDate)
            )
        } else {
            stringRepository.getFormattedString(
                R.string.drarivio_buy_until, timeFormatter
                    .formatMillis("dd/MM", 0, redemptionEndDate)
            )
        }
    }
}
