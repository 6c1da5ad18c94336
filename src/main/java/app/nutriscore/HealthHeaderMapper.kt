/*
 * Builds the NutriScore balance header model from a balance response, tier data and a profile
 * type. Only a non-null response with profile "P2" or "P3" gets the computed state; anything else
 * gets a fixed default header from string resources. In the computed state, the ratio of available
 * to total amount picks the main message: a "well done" text, a "congratulations" text, or none.
 * The tier's current and next nutriplus types pick which string set each text uses. The
 * exit-transition group is checked first, then a current ABFROMCAT, then a general fallback.
 */
package app.nutriscore

import app.platform.StringProvider
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import be.dralera.domain.nutriscore.R as mR
import mapping.Mapper
import nutriscore.NutriScoreBalance
import javax.inject.Inject

/**
 * Holds no state besides the string provider, so each map call depends only on its Param.
 */
class HealthHeaderMapper @Inject constructor(
    val stringRepository: StringProvider,
) : Mapper<HealthHeaderMapper.Param, NutriScoreBalance> {
    /**
     * Every field defaults to null; a null response or profile type sends map to the default
     * branch.
     */
    data class Param(val response: NutriScoreBalanceResponse? = null, val nutriScoreTier: NutriScoreTier? = null, val profileType: String? = null )

    override fun map(param: Param): NutriScoreBalance {
        val _response: NutriScoreBalanceResponse? = param.response
        val tier: NutriScoreTier? = param.nutriScoreTier

        val profile: String? = param.profileType

        /**
         * Falls back to the default amount resource when the response or its field is null; the
         * congratulations texts and bottom hints use it, while the well-done texts use
         * savedThisMonth instead.
         */
        val amountToSaveThisMonth: String = _response?.totalAmountToSaveThisMonth ?: stringRepository.getString(mR.string.health_header_default_amount)
        /**
         * Any other profile value, including null, produces the default header even when a
         * response is present.
         */
        val isProfileValid = profile == "P2" || profile == "P3"
        val balance =
            if (_response != null && isProfileValid) {
                // A missing ratio counts as zero here, so a null ratio selects the congratulations
                // texts and zeroes the progress.
                val isZeroRatio = (_response.availableToTotalAmountRatio ?: 0.0) == 0.0

                val amount = _response.savedThisMonth
                // The null default of 1.0 never matters for the check below, because a null ratio
                // already makes isZeroRatio true and fails that check first.
                val ratio = _response.availableToTotalAmountRatio ?: 1.0
                // Well-done needs a saved amount and a ratio strictly between 0 and 1. For
                // example, ratio 0.4 with savedThisMonth present gives well-done, while a ratio of
                // 1.0 or more skips to the else branch.
                val mainTitleValues = if (amount != null && !isZeroRatio && ratio < 1.0) {
                    // Exit-transition group: current type EXIT with next type EXIT, AB, ABFROMCAT,
                    // HMCPARTNER or HMC.
                    if (isExitToExit(tier) || isExitToAb(tier) || isExitToHmcPartner(tier) || isExitToHmc(tier)) {
                        Pair(
                            stringRepository.getFormattedString(
                                mR.string.health_header_well_done_fruits_and_vegetables_title_format_android,
                                amount
                            ),
                            stringRepository.getString(mR.string.health_header_well_done_title_format_highlighted),
                        )
                    } else {
                        // Reached only when the current type is not EXIT, so this tests just for a
                        // current ABFROMCAT.
                        if (isAbFromCat(tier)) {
                            Pair(
                                stringRepository.getFormattedString(
                                    mR.string.nutriscore_header_section_bottom_well_done_ab_certain_categories_android,
                                    amount
                                ),
                                stringRepository.getString(mR.string.health_header_well_done_title_format_highlighted),
                            )
                        } else {
                            // General fallback for every other tier combination, including a null
                            // tier.
                            Pair(
                                stringRepository.getFormattedString(
                                    mR.string.health_header_well_done_nutri_boost_ab_title_format_android,
                                    amount
                                ),
                                stringRepository.getString(mR.string.health_header_well_done_title_format_highlighted),
                            )
                        }
                    }
                } else {
                    // Zero or missing ratio; the congratulations texts are formatted with the
                    // amount still to save this month.
                    if (isZeroRatio) {
                        if (isExitToExit(tier) || isExitToAb(tier) || isExitToHmcPartner(tier) || isExitToHmc(tier)) {
                            Pair(
                                stringRepository.getFormattedString(
                                    mR.string.health_header_congratulations_fruits_and_vegetables_title_format_android,
                                    amountToSaveThisMonth
                                ),
                                stringRepository.getString(mR.string.health_header_congratulations_highlighted_title),
                            )
                        } else {
                            if (isAbFromCat(tier)) {
                                Pair(
                                    stringRepository.getFormattedString(
                                        mR.string.nutriscore_header_section_bottom_congratulations_ab_certain_categories_android,
                                        amountToSaveThisMonth
                                    ),
                                    stringRepository.getString(mR.string.health_header_congratulations_highlighted_title),
                                )
                            } else {
                                Pair(
                                    stringRepository.getFormattedString(
                                        mR.string.health_header_congratulations_nutri_boost_ab_title_format_android,
                                        amountToSaveThisMonth
                                    ),
                                    stringRepository.getString(mR.string.health_header_congratulations_highlighted_title),
                                )
                            }
                        }
                    } else {
                        // A nonzero ratio that failed the well-done test, such as ratio 1.0 or a
                        // null saved amount, leaves both message and highlight null.
                        Pair(null, null)
                    }
                }


                // Progress is the ratio as a percentage, so 0.25 becomes 25.0; a zero or missing
                // ratio gives 0.
                val progress = if (!isZeroRatio)
                    _response.availableToTotalAmountRatio?.toFloat()?.times(100)
                        ?: 0 else 0
                // This local discount only gates the info message below; the displayed discount
                // field reads the response directly, so it still shows when the ratio is zero.
                val discount = if (!isZeroRatio) _response.discount else null

                // Fields that are derived from a zero ratio hide the amount and show the min/max
                // labels of the progress bar instead.
                val nutriScoreBalance = NutriScoreBalance(
                    availableToSave = if (isZeroRatio) null else _response.availableToSaveThisMonth,
                    message = mainTitleValues.first,
                    messageHighlight = mainTitleValues.second,
                    progress = progress.toFloat(),
                    progressBarMinMaxVisible = isZeroRatio,
                    discount = _response.discount?.plus("%"),
                    infoMessage =
                    if (!isZeroRatio && discount != null) {
                        // Bottom hints take two arguments, the amount to save this month and the
                        // discount text without the percent sign.
                        if (isExitToExit(tier) || isExitToAb(tier) || isExitToHmcPartner(tier) || isExitToHmc(tier)) {
                            stringRepository.getFormattedString(
                                mR.string.health_header_bottom_hint_fruits_and_vegetables_title_format_android,
                                amountToSaveThisMonth,
                                discount.toString()
                            )
                        } else {
                            // Same current-ABFROMCAT test as in the main message, applied to the
                            // hint text.
                            if (isAbFromCat(tier)) {
                                stringRepository.getFormattedString(
                                    mR.string.nutriscore_v1_header_section_bottom_title_for_abfromcat_android,
                                    amountToSaveThisMonth,
                                    discount.toString()
                                )
                            } else {
                                // Default hint for tiers outside the exit group and ABFROMCAT.
                                stringRepository.getFormattedString(
                                    mR.string.health_header_bottom_hint_nutri_boost_ab_title_format_android,
                                    amountToSaveThisMonth,
                                    discount.toString()
                                )
                            }
                        }
                    } else null,
                    monthMessage = if ((tier?.currentTierData?.currentNutriplusType == "HMC") &&
                        (
                            tier.nextTierData?.nextNutriplusType == "HMC" ||
                                tier.nextTierData?.nextNutriplusType == "EXIT" ||
                                tier.nextTierData?.nextNutriplusType == "AB" ||
                                tier.nextTierData?.nextNutriplusType == "ABFROMCAT" ||
                                tier.nextTierData?.nextNutriplusType == "HMCPARTNER"
                            )
                    )
                        stringRepository.getFormattedString(
                            mR.string.health_header_subtitle_hmc_on_going_and_will_end_format_android,
                            tier.currentTierData?.currentMonth.orEmpty()
                        )
                    else
                        stringRepository.getFormattedString(
                            mR.string.health_header_subtitle_format_android,
                            tier?.currentTierData?.currentMonth.orEmpty()
                        ),
                    titleMessage = when {
                        // The exit group is tested before ABFROMCAT, so the title follows the same
                        // precedence as the message and hint choices.
                        isExitToExit(tier) || isExitToAb(tier) || isExitToHmcPartner(tier) || isExitToHmc(tier) ->
                            // Scenario "Exit -> Exit" / Exit to AB / Exit  to HMC-P || Exit to HMC
                            stringRepository.getString(mR.string.health_header_title_exit_scenario_will_end_or_on_going_android)
                        else ->
                            if (isAbFromCat(tier)) {
                                // Current type ABFROMCAT, regardless of its next type.
                                stringRepository.getString(mR.string.nutriscore_header_section_title_ab_certain_categories)
                            } else {
                                // Title for every remaining tier, including a null tier.
                                stringRepository.getString(mR.string.health_header_title_android)
                            }
                    },
                    isExitToHmcStatus = isHmcToExit(tier),
                    isExitToExitStatus = isExitToExit(tier),
                    isExitToAbStatus = isExitToAb(tier),
                    isExitToHmcPartnerStatus = !isExitToAb(tier) && !isExitToExit(tier) && (isExitToHmcPartner(tier) || isExitToHmc(tier)),
                    showInfoButton = isExitToAb(tier) || isExitToExit(tier) || isExitToHmcPartner(tier) || isExitToHmc(tier)

                )

                nutriScoreBalance
            } else {
                // Default header for an anonymous user, a wrong profile or a missing response;
                // only the transition flags still depend on the tier, and the info button is
                // hidden.
                NutriScoreBalance(
                    availableToSave = stringRepository.getString(mR.string.health_header_default_amount),
                    message = stringRepository.getString(mR.string.health_header_you_can_save_title),
                    messageHighlight = stringRepository.getString(mR.string.health_header_you_can_save_highlighted_title),
                    monthMessage = stringRepository.getString(mR.string.health_header_subtitle_anonymous_and_wrong_profile),
                    titleMessage = stringRepository.getString(mR.string.health_header_title_anonymous_and_wrong_profile_android),
                    isExitToHmcStatus = isHmcToExit(tier),
                    isExitToExitStatus = isExitToExit(tier),
                    isExitToAbStatus = isExitToAb(tier),
                    showInfoButton = false
                )
            }

        return balance

    }
    /**
     * Each predicate reads the current and next nutriplus type strings through safe calls, so a
     * null tier or null tier data gives false.
     */
    companion object {
        /**
         * Looks only at the current type; the next type has no effect.
         */
        private fun isAbFromCat(tier: NutriScoreTier?): Boolean {
            val tierType =
                tier?.currentTierData?.currentNutriplusType
            return tierType == "ABFROMCAT"
        }

        private fun isExitToHmc(tier: NutriScoreTier?): Boolean {
            val tierType = tier?.currentTierData?.currentNutriplusType
            // get nutri plus tier type from current and next tier
            val nextTierType = tier?.nextTierData?.nextNutriplusType
            // True only for the exact pair EXIT then HMC.
            return tierType == "EXIT" && nextTierType == "HMC"
        }
        private fun isExitToHmcPartner(tier: NutriScoreTier?): Boolean {
            val tierType = tier?.currentTierData?.currentNutriplusType
            // get nutri plus tier type from current and next tier
            val nextTierType = tier?.nextTierData?.nextNutriplusType
            // True only for the exact pair EXIT then HMCPARTNER.
            return tierType == "EXIT" && nextTierType == "HMCPARTNER"
        }

        private fun isExitToExit(tier: NutriScoreTier?): Boolean {
            val tierType = tier?.currentTierData?.currentNutriplusType
            // get nutri plus tier type from current and next tier
            val nextTierType = tier?.nextTierData?.nextNutriplusType
            // True only when both the current and the next type are EXIT.
            return tierType == "EXIT" && nextTierType == "EXIT"
        }

        private fun isExitToAb(tier: NutriScoreTier?): Boolean {
            val tierType = tier?.currentTierData?.currentNutriplusType
            // get nutri plus tier type from current and next tier
            val nextTierType = tier?.nextTierData?.nextNutriplusType
            // An ABFROMCAT next type also counts here, so EXIT then ABFROMCAT is handled as an
            // exit-to-AB transition.
            return tierType == "EXIT" &&
                (nextTierType == "AB" || nextTierType == "ABFROMCAT")
        }

        private fun isHmcToExit(tier: NutriScoreTier?): Boolean {
            val tierType = tier?.currentTierData?.currentNutriplusType
            // get nutri plus tier type from current and next tier
            val nextTierType = tier?.nextTierData?.nextNutriplusType
            // Matches a current HMC or HMCPARTNER moving to EXIT, the reverse direction of the
            // exit predicates; map stores its result in isExitToHmcStatus.
            return ((tierType == "HMC") || (tierType == "HMCPARTNER")) && nextTierType == "EXIT"
        }
    }

}
