/*
 * Turns a nullable NutriScoreTier plus a toggle flag into one NutriScoreSpendInfo that holds the
 * title, description, bold fragments, progress text and progress ratio for a tier progress
 * section. map picks one of two paths by the toggle. With it on, the next tier's progress ratio
 * chooses a not-started, unlocked or in-progress layout, and the strings in that layout are picked
 * by whether the current tier is HMC and by the next tier's nutriplus type. With it off, the next
 * tier number and the preserve flag route to one of four public build methods. Both paths fall
 * back to buildErrorState when neither current nor next tier data is present, and all text is
 * resolved through the injected StringProvider by resource id, so the mapper keeps no state of its
 * own and its methods can be called in any order.
 */
package app.nutriscore

import app.misc.isTrue
import app.platform.StringProvider
import app.util.hasText
import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import be.dralera.domain.nutriscore.R
import mapping.Mapper
import nutriscore.NutriScoreSpendInfo
import javax.inject.Inject

/**
 * Implements the shared Mapper contract with a nullable Params input, so a caller may pass null
 * and still gets a NutriScoreSpendInfo back, namely the error state.
 */
class NutriScoreProgressV2Mapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<NutriScoreProgressV2Mapper.Params?, NutriScoreSpendInfo> {

    /**
     * Bundles the tier payload with the flag that selects the V2 layout; map treats a null Params
     * exactly like Params(null, false), which ends in the error state.
     */
    data class Params(
        val nutriScoreTier: NutriScoreTier?,
        val nutriToggleEnabled: Boolean
    )

    /**
     * Example: Params(tier, true) whose next tier data carries a progress ratio of 0.4 matches
     * neither 0.0f nor 1.0f and yields the in-progress layout, while Params(null, false) reaches
     * the else-if with a null tier and returns buildErrorState.
     */
    override fun map(params: Params?): NutriScoreSpendInfo {
        /**
         * Both values are read through safe calls, so a null Params gives a null tier and a null
         * flag rather than failing here.
         */
        val currentTier = params?.nutriScoreTier
        val isNutriToggleEnabled = params?.nutriToggleEnabled

        /**
         * Compared with == true because the flag is nullable through params; null and false both
         * take the legacy branch below.
         */
        return if (isNutriToggleEnabled == true) {
            // The error state is chosen only when both halves are missing; a null currentTier
            // makes both safe calls yield null and so also matches. Passing this check guarantees
            // currentTier is non-null, which is why the next line reads its field without a safe
            // call.
            if (currentTier?.currentTierData == null && currentTier?.nextTierData == null) {
                buildErrorState()
            } else {
                val nextTierData = currentTier.nextTierData

                val nextTierNutriplusType = nextTierData?.nextNutriplusType
                // A missing month becomes an empty string and is still passed into the description
                // formats below.
                val nextMonthLabel: String = nextTierData?.nextMonth.orEmpty()
                // Kept nullable on purpose for the when: a missing ratio matches neither 0.0f nor
                // 1.0f and therefore lands in the in-progress branch.
                val nextTierProgressRatio = nextTierData?.nextTierProgressRatio?.toFloat()

                // Branches are chosen by exact float equality, so only a ratio of exactly 0 counts
                // as not started and exactly 1 as unlocked; values such as 0.001 or 0.999 are
                // treated as in progress.
                when (nextTierProgressRatio) {
                    0.0f -> {
                        // Not started: no progress yet
                        val nextTierThreshold = nextTierData?.nextTierThreshold.orEmpty()
                        // isHmcTier looks only at the current type, but the when blocks below also
                        // require one of the three next types, so together they select the same
                        // cases isHmcEnding reports; any other next type yields an empty title and
                        // description.
                        val isHmcTier = isHmcTier(currentTier)
                        // formatNextDiscount, like the current discount line below, uses the
                        // value's raw toString, not the discount value format resource that
                        // formatCurrentDiscount applies.
                        val nextDiscountFormatted = formatNextDiscount(currentTier)
                        val currentDiscountFormatted = currentTier.currentTierData?.currentDiscount?.toString().orEmpty()

                        // These OrNull values act as gates: when a discount is blank, the matching
                        // title or description collapses to an empty string via orEmpty instead of
                        // formatting a sentence around a missing value.
                        val nextDiscountFormattedOrNull = nextDiscountFormatted.takeIf { it.hasText() }
                        val currentDiscountFormattedOrNull = currentDiscountFormatted.takeIf { it.hasText() }
                        // Bold fragment wrapping the next discount; it is empty when the discount
                        // is blank.
                        val boldPart = formatDiscountBoldPart(nextDiscountFormatted)

                        // The progress circle text is built from the threshold here, whereas the
                        // in-progress branch feeds the same resource with leftToSpendFormatted.
                        val leftToSpendMessage = nextTierThreshold.takeIf { it.hasText() }?.let {
                            stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_progress_circle_start_android, it)
                        }.orEmpty()

                        // The threshold serves both as the highlight colour text and as the
                        // result's currentDiscountFormatted value.
                        val nextDiscountColorFormatted = nextTierThreshold

                        // An extra bold fragment is produced only when an HMC tier is ending; it
                        // fills the third slot of descriptionBoldText and is empty otherwise.
                        val hmcWillExpireBoldText =
                            if (isHmcEnding(currentTier)) {
                                stringRepository.getString(R.string.nutriscore_tier_hmc_discount_expires_message_bold_part)
                            } else ""

                        // The title resource is selected by two keys, HMC versus common wording
                        // and then ABFROMCAT, EXIT or AB for the next type; every option yields an
                        // empty string when the next discount is blank.
                        val title = if (isHmcTier) {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_title_start_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_exit_title_start_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_ab_title_start_android, it)
                                }.orEmpty()
                                else -> ""
                            }
                        } else {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_title_start_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_exit_title_start_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_ab_title_start_android, it)
                                }.orEmpty()
                                else -> ""
                            }
                        }

                        // HMC descriptions are gated on the current discount but take four
                        // arguments in this order: current discount, threshold, next discount,
                        // next month; a blank threshold, next discount or month is passed through
                        // as an empty string.
                        val description = if (isHmcTier) {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> currentDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_description_start_android,
                                        currentDiscountFormatted,
                                        nextTierThreshold,
                                        nextDiscountFormatted,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> currentDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_exit_description_start_android,
                                        currentDiscountFormatted,
                                        nextTierThreshold,
                                        nextDiscountFormatted,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> currentDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_ab_description_start_android,
                                        currentDiscountFormatted,
                                        nextTierThreshold,
                                        nextDiscountFormatted,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                else -> ""
                            }
                        } else {
                            // Common descriptions are gated on the next discount instead and take
                            // three arguments: threshold, next discount and next month; the
                            // current discount is not used.
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_description_start_android,
                                        nextTierThreshold,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_exit_description_start_android,
                                        nextTierThreshold,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_ab_description_start_android,
                                        nextTierThreshold,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                else -> ""
                            }
                        }

                        // Shadows the outer ratio; inside this branch the value is 0.0f, so the
                        // fallback does not apply.
                        val nextTierProgressRatio = nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f

                        // descriptionBoldText keeps three slots even when some are empty: the
                        // threshold, the discount bold part and the HMC expiry bold part.
                        NutriScoreSpendInfo(
                            boldTextColor = nextDiscountColorFormatted,
                            progressText = leftToSpendMessage,
                            title = title,
                            currentDiscountFormatted = nextDiscountColorFormatted,
                            description = description,
                            descriptionBoldText = listOf(nextTierThreshold, boldPart, hmcWillExpireBoldText),
                            progressRatio = nextTierProgressRatio,
                            isMaxTierLevel = false,
                            isNewHighlightColor = true
                        )
                    }

                    // Uses the same two-key title and description selection as the not-started
                    // branch with the unlocked resources; no threshold or left-to-spend text is
                    // built because the target has been reached.
                    1.0f -> {
                        // Unlocked: next tier reached
                        val isHmcTier = isHmcTier(currentTier)
                        val nextDiscountFormatted = formatNextDiscount(currentTier)
                        val nextDiscountFormattedOrNull = nextDiscountFormatted.takeIf { it.hasText() }
                        val boldPart = formatDiscountBoldPart(nextDiscountFormatted)

                        val title = if (isHmcTier) {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_title_unlocked_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_exit_title_unlocked_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_ab_title_unlocked_android, it)
                                }.orEmpty()
                                else -> ""
                            }
                        } else {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_title_unlocked_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_exit_title_unlocked_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_ab_title_unlocked_android, it)
                                }.orEmpty()
                                else -> ""
                            }
                        }

                        // Unlocked descriptions take the next month first and then the next
                        // discount, and both the HMC and common variants are gated on the next
                        // discount.
                        val description = if (isHmcTier) {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_description_unlocked_android,
                                        nextMonthLabel,
                                        it
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_exit_description_unlocked_android,
                                        nextMonthLabel,
                                        it
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_ab_description_unlocked_android,
                                        nextMonthLabel,
                                        it
                                    )
                                }.orEmpty()
                                else -> ""
                            }
                        } else {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_description_unlocked_android,
                                        nextMonthLabel,
                                        it
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_exit_description_unlocked_android,
                                        nextMonthLabel,
                                        it
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_ab_description_unlocked_android,
                                        nextMonthLabel,
                                        it
                                    )
                                }.orEmpty()
                                else -> ""
                            }
                        }

                        // Inside this branch the ratio is 1.0f, so the 0.0f fallback does not
                        // apply.
                        val nextTierProgressRatio = nextTierData?.nextTierProgressRatio?.toFloat() ?: 0.0f

                        // Marks the max-tier layout with the tier-3 design flag while leaving
                        // progress text and currentDiscountFormatted empty; only the discount bold
                        // part is highlighted.
                        NutriScoreSpendInfo(
                            progressText = "",
                            title = title,
                            currentDiscountFormatted = "",
                            description = description,
                            descriptionBoldText = listOf(boldPart),
                            progressRatio = nextTierProgressRatio,
                            isMaxTierLevel = true,
                            isNewDesignForTier3 = true,
                            isNewHighlightColor = true
                        )
                    }

                    else -> {
                        // In progress: partial spend towards next tier
                        val leftToSpendFormatted = nextTierData?.leftToSpendFormatted.orEmpty()
                        // This branch handles any ratio other than exactly 0.0f or 1.0f, including
                        // a null one. The remaining spend is taken as the preformatted
                        // leftToSpendFormatted string and is empty when missing.
                        val isHmcTier = isHmcTier(currentTier)

                        // Same circle resource as the not-started branch, filled with the amount
                        // left to spend instead of the threshold.
                        val leftToSpendMessage = leftToSpendFormatted.takeIf { it.hasText() }?.let {
                            stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_progress_circle_start_android, it)
                        }.orEmpty()

                        val nextDiscountFormatted = formatNextDiscount(currentTier)
                        val nextDiscountFormattedOrNull = nextDiscountFormatted.takeIf { it.hasText() }
                        val boldPart = formatDiscountBoldPart(nextDiscountFormatted)

                        // Same title matrix as the other branches, using the in-progress
                        // resources.
                        val title = if (isHmcTier) {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_title_in_progress_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_exit_title_in_progress_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_hmc_will_end_ab_title_in_progress_android, it)
                                }.orEmpty()
                                else -> ""
                            }
                        } else {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_title_in_progress_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_exit_title_in_progress_android, it)
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_common_ab_title_in_progress_android, it)
                                }.orEmpty()
                                else -> ""
                            }
                        }

                        // HMC and common in-progress descriptions share one argument order (left
                        // to spend, next discount, next month), and all of them are gated on the
                        // next discount.
                        val description = if (isHmcTier) {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_description_in_progress_android,
                                        leftToSpendFormatted,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_exit_description_in_progress_android,
                                        leftToSpendFormatted,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_hmc_will_end_ab_description_in_progress_android,
                                        leftToSpendFormatted,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                else -> ""
                            }
                        } else {
                            when (nextTierNutriplusType) {
                                NUTRIPLUS_SUB_ABFROMCAT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_description_in_progress_android,
                                        leftToSpendFormatted,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_EXIT -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_exit_description_in_progress_android,
                                        leftToSpendFormatted,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                NUTRIPLUS_SUB_AB -> nextDiscountFormattedOrNull?.let {
                                    stringRepository.getFormattedString(
                                        R.string.nutriscore_v2_progress_section_common_ab_description_in_progress_android,
                                        leftToSpendFormatted,
                                        it,
                                        nextMonthLabel
                                    )
                                }.orEmpty()
                                else -> ""
                            }
                        }

                        // A null ratio reaches this branch, so this fallback can take effect: a
                        // missing ratio is reported as 1.0f while the in-progress texts are kept.
                        val nextTierProgressRatio = nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f

                        // The left-to-spend string fills boldTextColor, currentDiscountFormatted
                        // and the first bold slot; the second bold slot holds the discount bold
                        // part.
                        NutriScoreSpendInfo(
                            boldTextColor = leftToSpendFormatted,
                            progressText = leftToSpendMessage,
                            title = title,
                            currentDiscountFormatted = leftToSpendFormatted,
                            description = description,
                            descriptionBoldText = listOf(leftToSpendFormatted, boldPart),
                            progressRatio = nextTierProgressRatio,
                            isMaxTierLevel = false,
                            isNewHighlightColor = true
                        )
                    }
                }
            }
        } else if (currentTier?.currentTierData == null && currentTier?.nextTierData == null) {
            // The legacy path, used when the toggle is false or null, applies the same
            // both-missing rule for its error state.
            buildErrorState()
        } else {
            // currentTier is non-null here because of the check above, but nextTierData may still
            // be null, in which case none of the nextTier comparisons below can match.
            val nextTierData = currentTier.nextTierData
            val nextTier = nextTierData?.nextTier

            // Order matters: the max check runs first, so a max tier goes to the level three state
            // whatever nextTier holds. nextTier is compared as a string, and only "2" and "3" are
            // routed; "1", null, or "3" with a null preserveTier all end in the error state.
            when {
                // Current tier is max
                nextTierData?.currentTierIsMax.isTrue() -> buildLevelThreeState(currentTier)

                // Next tier is 2
                nextTier == "2" -> buildLevelOneState(currentTier)

                // Next tier is 3 and not preserved
                nextTier == "3" && nextTierData?.preserveTier == false -> buildLevelTwoState(currentTier)

                // Next tier is 3 and preserved
                nextTier == "3" && nextTierData?.preserveTier == true -> buildLevelThreePreserveState(currentTier)

                // Default case
                else -> buildErrorState()
            }
        }
    }

    /**
     * A null tier, null current data or null discount gives an empty string; otherwise the
     * discount is passed through toInt into the discount value format resource.
     */
    fun formatCurrentDiscount(nutriScoreTier: NutriScoreTier?): String {
        return nutriScoreTier?.currentTierData?.currentDiscount?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
        }.orEmpty()
    }

    /**
     * Null input, or text that hasText rejects, gives an empty string, so callers can place the
     * result directly into descriptionBoldText.
     */
    fun formatDiscountBoldPart(nextDiscountFormatted: String?): String {
        return nextDiscountFormatted
            ?.takeIf { it.hasText() }
            ?.let { stringRepository.getFormattedString(R.string.nutriscore_v2_progress_section_discount_bold_part_android, it) }
            .orEmpty()
    }

    /**
     * Plain toString of the next discount with no format resource; it is empty when any link in
     * the chain is null.
     */
    fun formatNextDiscount(nutriScoreTier: NutriScoreTier?): String {
        return nutriScoreTier?.nextTierData?.nextDiscount?.toString().orEmpty()
    }

    /**
     * For an ending HMC tier it returns the HMC will-end title around the current discount, or an
     * empty string when that discount is blank; for every other tier it returns the fixed nutri
     * boost will-end title, so the result is never empty in that case.
     */
    fun buildWillEndTitle(nutriScoreTier: NutriScoreTier?, currentDiscountFormatted: String?): String {
        val isHmcEnding = isHmcEnding(nutriScoreTier)
        return if (isHmcEnding) {
            currentDiscountFormatted?.takeIf { it.hasText() }?.let {
                stringRepository.getFormattedString(R.string.nutriscore_hmc_will_end_title_android, it)
            }.orEmpty()
        } else {
            stringRepository.getString(R.string.nutriscore_nutri_boost_will_end_title)
        }
    }

    // True when the current tier is an HMC or HMC partner tier
    fun isHmcTier(nutriScoreTier: NutriScoreTier?): Boolean {
        // Exact, case-sensitive match against the two HMC constants; a null tier or a null type
        // gives false.
        val nutriplusType = nutriScoreTier?.currentTierData?.currentNutriplusType
        return nutriplusType == HMC || nutriplusType == HMC_PARTNER
    }

    // True when an HMC tier moves on to EXIT, AB or ABFROMCAT next
    fun isHmcEnding(nutriScoreTier: NutriScoreTier?): Boolean {
        // Repeats the HMC test of isHmcTier inline, so both must be changed together if the set of
        // HMC types changes. Example: current "HMC" with next "AB" gives true, while current "HMC"
        // with a null next type gives false.
        val currentNutriplusType = nutriScoreTier?.currentTierData?.currentNutriplusType
        val currentHmcTier = (currentNutriplusType == HMC || currentNutriplusType == HMC_PARTNER)
        val nextTierNutriplusType = nutriScoreTier?.nextTierData?.nextNutriplusType
        return currentHmcTier &&
            (nextTierNutriplusType == NUTRIPLUS_SUB_EXIT ||
             nextTierNutriplusType == NUTRIPLUS_SUB_AB ||
             nextTierNutriplusType == NUTRIPLUS_SUB_ABFROMCAT)
    }

    /**
     * Uses fixed error title and description strings with a zero ratio; boldTextColor,
     * descriptionBoldText and the design flags are left to NutriScoreSpendInfo's defaults.
     */
    fun buildErrorState(): NutriScoreSpendInfo {
        val title = stringRepository.getString(R.string.nutriscore_v2_progress_section_title_error)
        val description = stringRepository.getString(R.string.nutriscore_v2_progress_section_description_error)

        return NutriScoreSpendInfo(
            progressText = "",
            title = title,
            currentDiscountFormatted = "",
            description = description,
            progressRatio = 0.0f,
            isMaxTierLevel = false
        )
    }

    /**
     * Legacy state for a next tier of "2". For an ending HMC tier, the next discount comes from
     * nextTierDiscountPct and the threshold from nextTierSpendRequired; otherwise they come from
     * nextDiscount and leftToSpendFormatted.
     */
    fun buildLevelOneState(nutriScoreTier: NutriScoreTier?): NutriScoreSpendInfo {
        // Both branches format through the same discount value resource after toInt; only the
        // source field differs.
        val nextDiscountFormatted = if (isHmcEnding(nutriScoreTier)) {
            nutriScoreTier?.nextTierData?.nextTierDiscountPct?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
            }.orEmpty()
        } else {
            nutriScoreTier?.nextTierData?.nextDiscount?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
            }.orEmpty()
        }

        val currentDiscountFormatted = formatCurrentDiscount(nutriScoreTier)

        // The progress text wraps the next discount in the next-level message and is empty when
        // that discount is blank.
        val nextDiscount = nextDiscountFormatted.takeIf { it.hasText() }?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_next_level_message_format_android, it)
        }.orEmpty()
        val title = buildWillEndTitle(nutriScoreTier, currentDiscountFormatted)

        // An ending HMC tier drops this bold part, which leaves the second bold slot empty.
        val hmcWillExpireBoldText = if (isHmcEnding(nutriScoreTier)) {
            ""
        } else {
            nextDiscountFormatted.takeIf { it.hasText() }?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_level_one_discount_bold_part_android, it)
            }.orEmpty()
        }

        // For an ending HMC tier, the spend requirement is converted to Double and formatted into
        // the bold "more" resource; a null requirement gives an empty threshold.
        val threshold = if (isHmcEnding(nutriScoreTier)) {
            nutriScoreTier?.nextTierData?.nextTierSpendRequired?.toDouble()?.let {
                stringRepository.getFormattedString(R.string.nutriscore_hmc_will_end_bold_more_android, it)
            }.orEmpty()
        } else {
            nutriScoreTier?.nextTierData?.leftToSpendFormatted.orEmpty()
        }

        val nextMonth = nutriScoreTier?.nextTierData?.nextMonth.orEmpty()
        val description =
            if (isHmcEnding(nutriScoreTier)) {
                // Gated on the current discount even though only the threshold, next discount and
                // next month are passed, so an ending tier with no current discount gets an empty
                // description.
                currentDiscountFormatted.takeIf { it.hasText() }?.let {
                    stringRepository.getFormattedString(
                        R.string.nutriscore_hmc_will_end_option_1_android,
                        threshold,
                        nextDiscountFormatted,
                        nextMonth
                    )
                }.orEmpty()
            } else {
                // Not gated: the level one message is always formatted, with empty strings for any
                // missing threshold, discount or month.
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_one_message_format_android,
                    threshold,
                    nextDiscountFormatted,
                    nextMonth
                )
            }

        // A missing ratio defaults to 1.0f.
        val nutriScoreTierProgressRatio = nutriScoreTier?.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f

        // The threshold is used both as the highlight colour text and as the first bold slot.
        return NutriScoreSpendInfo(
            boldTextColor = threshold,
            progressText = nextDiscount,
            title = title,
            currentDiscountFormatted = nextDiscountFormatted,
            description = description,
            descriptionBoldText = listOf(threshold, hmcWillExpireBoldText),
            progressRatio = nutriScoreTierProgressRatio,
            isMaxTierLevel = false,
        )
    }

    /**
     * Legacy state for a next tier of "3" with preserveTier false. It follows the source switching
     * of buildLevelOneState and also reads nextTierReachedDiscountPct for the HMC message.
     */
    fun buildLevelTwoState(
        nutriScoreTier: NutriScoreTier?
    ): NutriScoreSpendInfo {
        val nextDiscountFormatted = if (isHmcEnding(nutriScoreTier)) {
            nutriScoreTier?.nextTierData?.nextTierDiscountPct?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
            }.orEmpty()
        } else {
            nutriScoreTier?.nextTierData?.nextDiscount?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
            }.orEmpty()
        }

        val currentDiscountFormatted = formatCurrentDiscount(nutriScoreTier)
        // Used only in the HMC ending message below; it is empty when the field is null.
        val nextDiscountReachedFormatted = nutriScoreTier?.nextTierData?.nextTierReachedDiscountPct?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
        }.orEmpty()

        val progressText = nextDiscountFormatted.takeIf { it.hasText() }?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_next_level_message_format_android, it)
        }.orEmpty()
        val title = buildWillEndTitle(nutriScoreTier, currentDiscountFormatted)

        val currentDiscountBoldText = if (isHmcEnding(nutriScoreTier)) {
            ""
        } else {
            nextDiscountFormatted.takeIf { it.hasText() }?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_level_two_discount_bold_part_android, it)
            }.orEmpty()
        }

        // Follows the same threshold rule as buildLevelOneState.
        val threshold = if (isHmcEnding(nutriScoreTier)) {
            nutriScoreTier?.nextTierData?.nextTierSpendRequired?.toDouble()?.let {
                stringRepository.getFormattedString(R.string.nutriscore_hmc_will_end_bold_more_android, it)
            }.orEmpty()
        } else {
            nutriScoreTier?.nextTierData?.leftToSpendFormatted.orEmpty()
        }

        val nextMonth = nutriScoreTier?.nextTierData?.nextMonth.orEmpty()
        // The HMC option 3 arguments are the reached discount, next month, next discount and
        // threshold; the message is gated on the current discount being present.
        val message = if (isHmcEnding(nutriScoreTier)) {
            currentDiscountFormatted.takeIf { it.hasText() }?.let {
                stringRepository.getFormattedString(
                    R.string.nutriscore_hmc_will_end_option_3_android,
                    nextDiscountReachedFormatted,
                    nextMonth,
                    nextDiscountFormatted,
                    threshold
                )
            }.orEmpty()
        } else {
            // Reads the same field as the non-HMC threshold above; it is passed as the last
            // argument, after the month and the next discount.
            val leftToSpendFormatted = nutriScoreTier?.nextTierData?.leftToSpendFormatted.orEmpty()
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_level_two_message_format_android,
                nextMonth,
                nextDiscountFormatted,
                leftToSpendFormatted
            )
        }

        val nutriScoreTierProgressRatio = nutriScoreTier?.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f

        // Bold slots are ordered discount bold part first and threshold second, which is the
        // reverse of buildLevelOneState.
        return NutriScoreSpendInfo(
            boldTextColor = threshold,
            progressText = progressText,
            title = title,
            currentDiscountFormatted = nextDiscountFormatted,
            description = message,
            descriptionBoldText = listOf(currentDiscountBoldText, threshold),
            progressRatio = nutriScoreTierProgressRatio,
            isMaxTierLevel = false,
        )
    }

    /**
     * Legacy state for a tier flagged as max. Unlike the level one and two states, it always reads
     * nextDiscount and never nextTierDiscountPct.
     */
    fun buildLevelThreeState(
        nutriScoreTier: NutriScoreTier?
    ): NutriScoreSpendInfo {
        val nextDiscountFormatted = nutriScoreTier?.nextTierData?.nextDiscount?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
        }.orEmpty()

        val currentDiscountFormatted = formatCurrentDiscount(nutriScoreTier)
        val title = buildWillEndTitle(nutriScoreTier, currentDiscountFormatted)
        val currentDiscountBoldText = if (isHmcEnding(nutriScoreTier)) {
            ""
        } else {
            nextDiscountFormatted.takeIf { it.hasText() }?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_level_three_discount_bold_part_android, it)
            }.orEmpty()
        }

        // The first bold slot holds the formatted current discount, or an empty string when the
        // HMC tier is ending.
        val hmcDiscountedLabel = if (isHmcEnding(nutriScoreTier)) {
            ""
        } else {
            currentDiscountFormatted
        }

        // The HMC option 2 message is always formatted, even with an empty month or discount; the
        // non-HMC message is gated on the next discount and passes nextMonth as its month
        // argument.
        val message = if (isHmcEnding(nutriScoreTier)) {
            val nextMonth = nutriScoreTier?.nextTierData?.nextMonth.orEmpty()
            stringRepository.getFormattedString(R.string.nutriscore_hmc_will_end_option_2_android, nextMonth, nextDiscountFormatted)
        } else {
            nextDiscountFormatted.takeIf { it.hasText() }?.let {
                val currentMonth = nutriScoreTier?.nextTierData?.nextMonth.orEmpty()
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_three_message_format_android,
                    currentMonth,
                    it
                )
            }.orEmpty()
        }

        // A missing ratio defaults to 0.0f here, unlike the 1.0f used by the other legacy states;
        // the result sets isMaxTierLevel to true and passes no boldTextColor.
        val nutriScoreTierProgressRatio = nutriScoreTier?.nextTierData?.nextTierProgressRatio?.toFloat() ?: 0.0f

        return NutriScoreSpendInfo(
            progressText = "",
            title = title,
            currentDiscountFormatted = nextDiscountFormatted,
            description = message,
            descriptionBoldText = listOf(hmcDiscountedLabel, currentDiscountBoldText),
            progressRatio = nutriScoreTierProgressRatio,
            isMaxTierLevel = true
        )
    }

    /**
     * Legacy state for a next tier of "3" with preserveTier true; isMaxTierLevel stays false, and
     * a missing ratio defaults to 1.0f.
     */
    fun buildLevelThreePreserveState(
        nutriScoreTier: NutriScoreTier?
    ): NutriScoreSpendInfo {
        val nextDiscountFormatted = nutriScoreTier?.nextTierData?.nextDiscount?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, it.toInt())
        }.orEmpty()

        // Used only to build the title.
        val currentDiscountFormatted = formatCurrentDiscount(nutriScoreTier)
        val progressText = nextDiscountFormatted.takeIf { it.hasText() }?.let {
            stringRepository.getFormattedString(R.string.nutriscore_tier_next_level_message_format_android, it)
        }.orEmpty()
        val title = buildWillEndTitle(nutriScoreTier, currentDiscountFormatted)

        val currentDiscountBoldText = if (isHmcEnding(nutriScoreTier)) {
            ""
        } else {
            nextDiscountFormatted.takeIf { it.hasText() }?.let {
                stringRepository.getFormattedString(R.string.nutriscore_tier_level_three_preserve_discount_bold_part_android, it)
            }.orEmpty()
        }

        // The left-to-spend text serves as the highlight colour, as the second bold slot and as
        // the second argument of the non-HMC message.
        val nextTierLeftToSpend = nutriScoreTier?.nextTierData?.leftToSpendFormatted.orEmpty()

        // Ending HMC tiers reuse the option 2 message of buildLevelThreeState; other tiers get the
        // preserve message with the next discount followed by the left-to-spend text, formatted
        // even when both are empty.
        val description: String = if (isHmcEnding(nutriScoreTier)) {
            val nextMonth = nutriScoreTier?.nextTierData?.nextMonth.orEmpty()
            stringRepository.getFormattedString(R.string.nutriscore_hmc_will_end_option_2_android, nextMonth, nextDiscountFormatted)
        } else {
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_level_three_preserve_message_format_android,
                nextDiscountFormatted,
                nextTierLeftToSpend
            )
        }

        val nutriScoreTierProgressRatio = nutriScoreTier?.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f

        return NutriScoreSpendInfo(
            boldTextColor = nextTierLeftToSpend,
            progressText = progressText,
            title = title,
            currentDiscountFormatted = nextDiscountFormatted,
            description = description,
            descriptionBoldText = listOf(currentDiscountBoldText, nextTierLeftToSpend),
            progressRatio = nutriScoreTierProgressRatio,
            isMaxTierLevel = false,
        )
    }

    /**
     * Raw nutriplus type codes compared with == against currentNutriplusType and
     * nextNutriplusType; a value that differs in spelling or case matches none of them.
     */
    private companion object {
        const val HMC = "HMC"
        const val HMC_PARTNER = "HMCPARTNER"
        const val NUTRIPLUS_SUB_EXIT = "EXIT"
        const val NUTRIPLUS_SUB_AB = "AB"
        const val NUTRIPLUS_SUB_ABFROMCAT = "ABFROMCAT"
    }
}
