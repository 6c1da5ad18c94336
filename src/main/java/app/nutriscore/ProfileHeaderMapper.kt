/*
 * Builds the top section of the Nutri-Score profile screen. Any profile type other than P2 or P3
 * gets a fixed anonymous or wrong-profile header that sets only texts and a few visibility flags.
 * The balance-based path first decides whether the user is on the max tier. It then passes the
 * balance values to helpers that build the title, the description with its highlighted part, the
 * progress fill and the bottom hint. Missing balance or tier data is tolerated, because each value
 * falls back to an empty string, 0 or 0.0.
 */
package app.nutriscore

import app.platform.StringProvider
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import be.dralera.domain.nutriscore.R
import javax.inject.Inject
import mapping.Mapper
import nutriscore.NutriScoreTopSectionV2

class ProfileHeaderMapper @Inject constructor(private val stringRepository: StringProvider) :
    Mapper<ProfileHeaderMapper.Params, NutriScoreTopSectionV2> {

    /**
     * Every field defaults to null. A null `profileType` leads to the fixed fallback header.
     */
    data class Params(
        val response: NutriScoreBalanceResponse? = null,
        val nutriScoreTier: NutriScoreTier? = null,
        val profileType: String? = null
    )

    override fun map(param: Params): NutriScoreTopSectionV2 {
        // Only P2 and P3 profiles get the balance based header
        val profileType = param.profileType

        if (profileType == "P2" || profileType == "P3") {
            return buildNutriScoreTopSectionData(param, stringRepository)
        }else{
            // This branch handles every other profile type, null included. The fields not passed
            // to `NutriScoreTopSectionV2` here are left to its constructor defaults.
            val topTitle =
                stringRepository.getString(R.string.health_header_title_anonymous_and_wrong_profile_android)
            val topSubtitle =
                stringRepository.getString(R.string.health_header_subtitle_anonymous_and_wrong_profile)
            val bottomTitle =
                stringRepository.getString(R.string.nutriscore_v2_header_section_bottom_text_wrong_anonymous)
            return NutriScoreTopSectionV2(
                title = topTitle,
                subtitle = topSubtitle,
                discountNotAvailableViewVisible = true,
                nutriScoreLabelVisible = true,
                descriptionVisible = true,
                description = bottomTitle
            )
        }
    }

    private fun buildNutriScoreTopSectionData(param: Params, stringRepository: StringProvider): NutriScoreTopSectionV2 {
        val balanceData = param.response
        val currentTier = balanceData?.currentIxvoRioType
        val tierData = param.nutriScoreTier
        val currentTierData = tierData?.currentTierData

        // The max tier means the current type is "HMC" or "HMCPARTNER". A missing tier block or
        // missing current tier data makes this false.
        val isMaxTier = (currentTierData?.currentNutriplusType == "HMC" || currentTierData?.currentNutriplusType == "HMCPARTNER")

        // Take the month from the tier data on the max tier, otherwise from the balance
        val referenceMonth = if (isMaxTier) {
            tierData?.currentTierData?.currentMonth ?: ""
        } else {
            balanceData?.currentMonth ?: ""
        }

        // An absent month has become an empty string, and that empty string is still formatted
        // into the subtitle.
        val subTitle = if (isMaxTier) {
            stringRepository.getFormattedString(R.string.health_header_subtitle_hmc_on_going_and_will_end_format_android, referenceMonth)
        } else {
            stringRepository.getFormattedString(R.string.nutriscore_v2_header_section_top_subtitle_android, referenceMonth)
        }

        val topTitle = buildTopTitle(stringRepository, currentTier, isMaxTier)

        // Any tier other than "EXIT", null included, counts as true, so the Nutri-Score label is
        // shown.
        val isRemainingAmountDa = (currentTier != "EXIT")
        // A missing balance or ratio counts as zero. With no balance data, the bar is therefore
        // drawn full, and on the max tier the congratulation view is shown.
        val isAmountzero = (balanceData?.availableToTotalAmountRatio ?: 0.0) == 0.0

        val subsidyAmountString = balanceData?.discount
        // The discount arrives as a string. "15" parses to 15 and leads to the unlocked
        // description, while a non-integer value such as "12.5" or "" becomes null and then 0.
        val parsedDiscount = if (subsidyAmountString != null) subsidyAmountString.toIntOrNull() else null
        val subsidyAmountInt = parsedDiscount ?: 0
        val subsidyAmountIsLargerThan0 = subsidyAmountInt > 0


        val pair = buildBottomText(
            stringRepository = stringRepository,
            isMaxTier = isMaxTier,
            availableToTotalAmountRatio = balanceData?.availableToTotalAmountRatio,
            currentTier = currentTier,
            isAmountzero = isAmountzero,
            subsidyAmountInt = subsidyAmountInt,
            savedThisMonth = balanceData?.savedThisMonth,
            totalAmountToSaveThisMonth = balanceData?.totalAmountToSaveThisMonth
        )

        val bottomTitle = pair.first

        val highlightedBottomTitle = pair.second

        // A ratio of 0.35 gives 35f. A ratio that is exactly zero, or missing, fills the bar to
        // 100.
        val percentageFilledOfTop = if (isAmountzero) {
            100f
        } else {
            (balanceData?.availableToTotalAmountRatio ?: 0.0).toFloat() * 100f
        }

        val bottomText = getBottomText(isMaxTier, isAmountzero, balanceData, stringRepository)
        // The available amount is shown only on the max tier while the ratio is nonzero; otherwise
        // it is an empty string.
        val bottomAmountLeftText = if (isMaxTier && !isAmountzero) balanceData?.availableToSaveThisMonth ?: "" else ""
        // This uses the raw discount string, so the percent text is produced even when the string
        // does not parse and `currentDiscount` is 0.
        val discountAmountLeft = if (subsidyAmountString != null) "$subsidyAmountString%" else ""


        // discountNotAvailableViewVisible is true when the discount is 0 or unparsable and the tier is not max.
        return NutriScoreTopSectionV2(
            title = topTitle,
            subtitle = subTitle,
            bubbleWithCapVisible = isMaxTier,
            availableToSave = bottomAmountLeftText,
            progress = percentageFilledOfTop,
            congratulationVisible = isAmountzero && isMaxTier,
            discount = discountAmountLeft,
            discountNotAvailableViewVisible = !subsidyAmountIsLargerThan0 && !isMaxTier,
            nutriScoreLabelVisible = isRemainingAmountDa,
            descriptionVisible = bottomTitle.isNotEmpty(),
            description = bottomTitle,
            descriptionTextHighlight = highlightedBottomTitle,
            bottomInfo = bottomText,
            bottomInfoVisible = bottomText.isNotEmpty() && isMaxTier,
            isCurrentTypeHMC = isMaxTier,
            currentDiscount = subsidyAmountInt
        )
    }

    /**
     * The order of the checks matters: the max tier wins over the "ABFROMCAT" and "EXIT" titles.
     * An unknown or null tier that is not the max tier gives an empty title.
     */
    private fun buildTopTitle(stringRepository: StringProvider, currentTier: String?, isMaxTier: Boolean): String {
        return when {
            currentTier == "AB" || isMaxTier-> stringRepository.getString(R.string.health_header_title_android)
            currentTier == "ABFROMCAT" -> stringRepository.getString(R.string.nutriscore_v2_header_section_top_title_for_abfromcat)
            currentTier == "EXIT" -> stringRepository.getString(R.string.health_header_title_exit_scenario_will_end_or_on_going_android)
            else -> ""
        }
    }

    private fun getBottomText(
        isMaxTier: Boolean,
        isAmountzero: Boolean,
        balanceData: NutriScoreBalanceResponse?,
        stringRepository: StringProvider
    ): String {
        // The hint is produced only on the max tier with a nonzero ratio and a non-null discount.
        // A missing total falls back to the default amount string.
        return getBottomText(isMaxTier && !isAmountzero, balanceData) { discount ->
            val totalAmount = balanceData?.totalAmountToSaveThisMonth ?: stringRepository.getString(R.string.health_header_default_amount)
            stringRepository.getFormattedString(R.string.health_header_bottom_hint_nutri_boost_ab_title_format_android, totalAmount, discount)
        }
    }

    /**
     * Calls `onTrue` with the discount only when `condition` holds. A false condition, a null
     * discount or a null lambda result each give an empty string.
     */
    private fun getBottomText(condition: Boolean, balanceData: NutriScoreBalanceResponse?,onTrue: (String) -> String?): String {
        return if (condition) {
            balanceData?.discount?.let { onTrue(it) } ?: ""
        } else {
            ""
        }
    }

    private fun buildBottomText(
        stringRepository: StringProvider,
        isMaxTier: Boolean,
        availableToTotalAmountRatio: Double?,
        currentTier: String?,
        isAmountzero: Boolean,
        subsidyAmountInt: Int,
        savedThisMonth: String?,
        totalAmountToSaveThisMonth: String?
    ): Pair<String, String> {
        return when {
            // A missing ratio is passed as 1.0, which counts as finished. `isAmountzero` already
            // treated that same missing ratio as zero, so the congratulations branch is the one
            // taken.
            isMaxTier -> buildTitleForMaxTier(stringRepository, availableToTotalAmountRatio ?: 1.0, isAmountzero, savedThisMonth, totalAmountToSaveThisMonth)
            else -> buildTitleForNonMaxTier(stringRepository, currentTier, subsidyAmountInt)
        }
    }

    private fun buildTitleForMaxTier(
        stringRepository: StringProvider,
        ratio: Double,
        isAmountzero: Boolean,
        savedThisMonth: String?,
        totalAmountToSaveThisMonth: String?
    ): Pair<String, String> {
        // Not finished means a ratio below 1, for example 0.4. With `savedThisMonth` set and a
        // nonzero ratio below 1, the well-done text is chosen. A zero ratio gives congratulations
        // with the total amount. A ratio of 1 or more with a nonzero amount gives empty texts. On
        // the max tier the highlight part is always empty.
        val isNotFinished = (ratio < 1)

        val amount = totalAmountToSaveThisMonth
            ?: stringRepository.getString(R.string.health_header_default_amount)

        return when {
            savedThisMonth != null && isNotFinished && !isAmountzero -> {
                Pair(stringRepository.getFormattedString(R.string.health_header_well_done_nutri_boost_ab_title_format_android, savedThisMonth), "")
            }
            isAmountzero -> {
                Pair(stringRepository.getFormattedString(R.string.health_header_congratulations_nutri_boost_ab_title_format_android, amount), "")
            }
            else -> Pair("", "")
        }
    }

    private fun buildTitleForNonMaxTier(
        stringRepository: StringProvider,
        currentTier: String?,
        subsidyAmountInt: Int
    ): Pair<String, String> {
        // An unknown tier, null included, gives an empty tier name, which is still formatted into
        // the title.
        val tierName = when (currentTier) {
            "ABFROMCAT" -> stringRepository.getString(R.string.nutriscore_v2_header_section_bottom_title_name_ab_certain_categories)
            "AB" -> stringRepository.getString(R.string.nutriscore_v2_header_section_bottom_title_name_ab)
            "EXIT" -> stringRepository.getString(R.string.nutriscore_v2_header_section_bottom_title_name_exit)
            else -> ""
        }

        // With a discount of 15, the highlighted part is formatted from "15" and embedded in the
        // full text. Both strings are returned so the highlighted part can be marked. Otherwise
        // the locked title is built with the fixed "10" and no highlight.
        if (subsidyAmountInt > 0) {
            val highlighted = stringRepository.getFormattedString(R.string.nutriscore_v2_header_section_bottom_title_for_unlocked_highlighted_part_android, subsidyAmountInt.toString())
            val full = stringRepository.getFormattedString(R.string.nutriscore_v2_header_section_bottom_title_for_unlocked_android, highlighted, tierName)
            return Pair(full, highlighted)
        } else {
            val fullLockedTitle = stringRepository.getFormattedString(R.string.nutriscore_v2_header_section_bottom_title_for_locked_android, "10", tierName)
            return Pair(fullLockedTitle, "")
        }
    }
}
