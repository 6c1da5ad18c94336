/*
 * Turns a nutri-score tier response and a toggle flag into a NutriScoreSpendInfo for the screen,
 * resolving every text through the injected StringProvider. map is the entry point. When the
 * toggle is on it picks one of three progress builders, and when it is off it picks one of four
 * level builders. It falls back to errorState for missing input or unmatched tiers. The builders
 * share the companion checks isHmcTier and isTierEnding, plus helpers for discount text, bold
 * fragments and the will-end title. Nothing is kept between calls except the string provider, so
 * each result depends only on the passed Params.
 */
package app.nutriscore

import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import be.dralera.domain.nutriscore.R
import mapping.Mapper
import nutriscore.NutriScoreSpendInfo
import javax.inject.Inject

/**
 * Takes a nullable Params so callers can pass nothing; every missing input ends in errorState
 * rather than an exception.
 */
class NutriScoreProgressMapper @Inject constructor(
    val stringRepository: StringProvider
) : Mapper<NutriScoreProgressMapper.Params?, NutriScoreSpendInfo> {

    /**
     * Picks one builder in a fixed order. First it rejects null params or a null tier. Then it
     * requires at least one of currentTierData or nextTierData. Then it branches on the toggle:
     * the progress ratio decides when the toggle is on, and nextTierData's max, nextTier and
     * preserveTier fields decide when it is off.
     */
    override fun map(params: Params?): NutriScoreSpendInfo {
        val nutriScoreTier = params?.nutriScoreTier
        // nutriToggleEnabled is a non-null Boolean in Params, so this early return fires only when
        // params itself is null.
        val nutriToggleEnabled = params?.nutriToggleEnabled ?: return errorState()
        // A null tier also gives errorState; the non-null copy is what the builders receive.
        val nutriScoreTierNotNull = nutriScoreTier ?: return errorState()

        if (nutriToggleEnabled) {
            // With both data blocks null no branch runs and control reaches the final errorState.
            if (nutriScoreTier.currentTierData != null || nutriScoreTier.nextTierData != null) {
                // The progress ratio picks the start, unlocked or in-progress section
                return when {
                    // The comparisons are exact float equality. A ratio of 0.5 goes to the
                    // in-progress builder. A null ratio, including the case where nextTierData is
                    // null but currentTierData is present, also falls through to in-progress,
                    // because null never equals 0.0f or 1.0f.
                    nutriScoreTier.nextTierData?.nextTierProgressRatio?.toFloat() == 0.0f -> progressStartState(
                        nutriScoreTierNotNull
                    )
                    // Only a ratio that converts exactly to 1.0f counts as unlocked; 0.999 still
                    // shows as in progress.
                    nutriScoreTier.nextTierData?.nextTierProgressRatio?.toFloat() == 1.0f -> progressUnlockedState(
                        nutriScoreTierNotNull
                    )
                    else -> progressInProgressState(nutriScoreTierNotNull)
                }
            }
        } else {
            // Same gate as the toggle-on branch; a tier with neither data block ends at the final
            // errorState.
            if (nutriScoreTier.currentTierData != null || nutriScoreTier.nextTierData != null) {
                return when {
                    // Checked first, so a max-tier flag wins over whatever nextTier holds.
                    nutriScoreTier.nextTierData?.currentTierIsMax.isTrue() -> levelThreeState(
                        nutriScoreTierNotNull
                    )
                    // nextTier is compared as a string, so a value such as " 2" or "02" matches
                    // nothing here.
                    nutriScoreTier.nextTierData?.nextTier == "2" -> levelOneState(
                        nutriScoreTierNotNull
                    )
                    // With nextTier "3", preserveTier must be explicitly false here or explicitly
                    // true in the next case; a null preserveTier matches neither and yields
                    // errorState.
                    nutriScoreTier.nextTierData?.nextTier == "3" && nutriScoreTier.nextTierData?.preserveTier == false -> levelTwoState(
                        nutriScoreTierNotNull
                    )
                    nutriScoreTier.nextTierData?.nextTier == "3" && nutriScoreTier.nextTierData?.preserveTier == true -> levelThreePreserveState(
                        nutriScoreTierNotNull
                    )
                    else -> errorState()
                }
            }
        }

        // Reached when both data blocks are null, regardless of the toggle.
        return errorState()
    }

    /**
     * Builds the toggle-on state for a ratio of zero. The progress circle shows the next tier
     * threshold, and the title and description are chosen by next Nutriplus type and by whether
     * the current type is HMC or HMCPARTNER.
     */
    fun progressStartState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        // The threshold is used raw as leftToSpendFormatted, as a bold part and as a description
        // argument, and formatted for the circle label.
        val nextTierThreshold = level.nextTierData?.nextTierThreshold.orEmpty()
        val isHmc = isHmcTier(level)
        // A blank threshold gives an empty circle label instead of a formatted string with nothing
        // in it.
        val progressStart = nextTierThreshold.takeIf { it.isNotBlank() }?.let { threshold ->
            stringRepository.getFormattedString(
                R.string.nutriscore_v2_progress_section_progress_circle_start_android,
                threshold
            )
        }.orEmpty()
        val nextDiscountString = nextDiscountText(level)
        // Unlike currentDiscountText, this uses the value's own toString with no truncation or
        // format resource.
        val currentDiscountString = level.currentTierData?.currentDiscount?.toString().orEmpty()
        val nextMonth = level.nextTierData?.nextMonth.orEmpty()

        // Only the types AB, EXIT and ABFROMCAT select a resource; any other or missing type gives
        // null and so an empty title.
        val titleId = when (level.nextTierData?.nextNutriplusType) {
            "AB" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_ab_title_start_android
            } else {
                R.string.nutriscore_v2_progress_section_common_ab_title_start_android
            }
            "EXIT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_exit_title_start_android
            } else {
                R.string.nutriscore_v2_progress_section_common_exit_title_start_android
            }
            "ABFROMCAT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_title_start_android
            } else {
                R.string.nutriscore_v2_progress_section_common_title_start_android
            }
            else -> null
        }
        // The title needs both a resource id and a non-blank next discount; if either is missing
        // it is the empty string.
        val title = titleId?.let { messageId ->
            nextDiscountString.takeIf { it.isNotBlank() }?.let { nextDiscount ->
                stringRepository.getFormattedString(messageId, nextDiscount)
            }
        }.orEmpty()
        val discountBold = discountBoldText(nextDiscountString)
        // The extra expiry bold fragment is added only for an HMC or HMCPARTNER tier whose next
        // type is EXIT, AB or ABFROMCAT.
        val hmcBold = if (isTierEnding(level)) {
            stringRepository.getString(R.string.nutriscore_tier_hmc_discount_expires_message_bold_part)
        } else {
            ""
        }

        val descriptionId = when (level.nextTierData?.nextNutriplusType) {
            "AB" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_ab_description_start_android
            } else {
                R.string.nutriscore_v2_progress_section_common_ab_description_start_android
            }
            "EXIT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_exit_description_start_android
            } else {
                R.string.nutriscore_v2_progress_section_common_exit_description_start_android
            }
            "ABFROMCAT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_description_start_android
            } else {
                R.string.nutriscore_v2_progress_section_common_description_start_android
            }
            else -> null
        }
        // HMC tiers need a non-blank current discount and pass four arguments: current discount,
        // threshold, next discount and month. Other tiers need a non-blank next discount and pass
        // three: threshold, next discount and month. The resources must take arguments in these
        // orders.
        val description = descriptionId?.let { messageId ->
            if (isHmc) {
                currentDiscountString.takeIf { it.isNotBlank() }?.let { currentDiscount ->
                    stringRepository.getFormattedString(
                        messageId,
                        currentDiscount,
                        nextTierThreshold,
                        nextDiscountString,
                        nextMonth
                    )
                }
            } else {
                nextDiscountString.takeIf { it.isNotBlank() }?.let { nextDiscount ->
                    stringRepository.getFormattedString(
                        messageId,
                        nextTierThreshold,
                        nextDiscount,
                        nextMonth
                    )
                }
            }
        }.orEmpty()

        // boldParts keeps its three slots even when some are empty strings, so consumers see empty
        // entries rather than a shorter list.
        return NutriScoreSpendInfo(
            title = title,
            progressStart = progressStart,
            leftToSpendFormatted = nextTierThreshold,
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f,
            description = description,
            boldParts = listOf(nextTierThreshold, discountBold, hmcBold),
            isMaxTierLevel = false,
            isTierUnlocked = false,
            isNutriToggleEnabled = true
        )
    }

    /**
     * Builds the toggle-on state for a ratio of one. It shows no progress texts, and it marks the
     * tier as both unlocked and max level.
     */
    fun progressUnlockedState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        val isHmc = isHmcTier(level)
        // The next discount gates both the title and the description; when it is blank both come
        // out empty.
        val nextDiscountString = nextDiscountText(level)
        val nextMonth = level.nextTierData?.nextMonth.orEmpty()

        // Same type and HMC selection as the start state, but with the unlocked resources; unknown
        // types give an empty title.
        val titleId = when (level.nextTierData?.nextNutriplusType) {
            "AB" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_ab_title_unlocked_android
            } else {
                R.string.nutriscore_v2_progress_section_common_ab_title_unlocked_android
            }
            "EXIT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_exit_title_unlocked_android
            } else {
                R.string.nutriscore_v2_progress_section_common_exit_title_unlocked_android
            }
            "ABFROMCAT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_title_unlocked_android
            } else {
                R.string.nutriscore_v2_progress_section_common_title_unlocked_android
            }
            else -> null
        }
        val title = titleId?.let { messageId ->
            nextDiscountString.takeIf { it.isNotBlank() }?.let { nextDiscount ->
                stringRepository.getFormattedString(messageId, nextDiscount)
            }
        }.orEmpty()
        // Empty when the next discount is blank, which leaves an empty single entry in boldParts.
        val discountBold = discountBoldText(nextDiscountString)

        // AB, EXIT and ABFROMCAT select the unlocked description; other types give an empty
        // description.
        val descriptionId = when (level.nextTierData?.nextNutriplusType) {
            "AB" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_ab_description_unlocked_android
            } else {
                R.string.nutriscore_v2_progress_section_common_ab_description_unlocked_android
            }
            "EXIT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_exit_description_unlocked_android
            } else {
                R.string.nutriscore_v2_progress_section_common_exit_description_unlocked_android
            }
            "ABFROMCAT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_description_unlocked_android
            } else {
                R.string.nutriscore_v2_progress_section_common_description_unlocked_android
            }
            else -> null
        }
        // The argument order here is month first, then discount, unlike the other progress
        // descriptions.
        val description = descriptionId?.let { messageId ->
            nextDiscountString.takeIf { it.isNotBlank() }?.let { nextDiscount ->
                stringRepository.getFormattedString(messageId, nextMonth, nextDiscount)
            }
        }.orEmpty()

        // progressStart and leftToSpendFormatted are empty because nothing is left to spend. The
        // ratio falls back to 0.0f here, whereas the start and in-progress states fall back to
        // 1.0f.
        return NutriScoreSpendInfo(
            title = title,
            progressStart = "",
            leftToSpendFormatted = "",
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 0.0f,
            description = description,
            boldParts = listOf(discountBold),
            isMaxTierLevel = true,
            isTierUnlocked = true,
            isNutriToggleEnabled = true
        )
    }

    /**
     * Builds the toggle-on state for a ratio strictly between the exact 0 and 1 cases, or a
     * missing ratio. The circle and texts show the amount still to spend.
     */
    fun progressInProgressState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        val isHmc = isHmcTier(level)
        // This one value feeds the circle label, the description, the first bold part and
        // leftToSpendFormatted.
        val leftToSpend = level.nextTierData?.leftToSpendFormatted.orEmpty()
        // A blank amount gives an empty circle label.
        val progressStart = leftToSpend.takeIf { it.isNotBlank() }?.let { leftToSpendValue ->
            stringRepository.getFormattedString(
                R.string.nutriscore_v2_progress_section_progress_circle_start_android,
                leftToSpendValue
            )
        }.orEmpty()
        val nextDiscountString = nextDiscountText(level)
        val nextMonth = level.nextTierData?.nextMonth.orEmpty()

        // Same type and HMC selection as the other progress states, with the in-progress
        // resources.
        val titleId = when (level.nextTierData?.nextNutriplusType) {
            "AB" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_ab_title_in_progress_android
            } else {
                R.string.nutriscore_v2_progress_section_common_ab_title_in_progress_android
            }
            "EXIT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_exit_title_in_progress_android
            } else {
                R.string.nutriscore_v2_progress_section_common_exit_title_in_progress_android
            }
            "ABFROMCAT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_title_in_progress_android
            } else {
                R.string.nutriscore_v2_progress_section_common_title_in_progress_android
            }
            else -> null
        }
        // The title is empty unless both a resource id and a non-blank next discount exist.
        val title = titleId?.let { messageId ->
            nextDiscountString.takeIf { it.isNotBlank() }?.let { nextDiscount ->
                stringRepository.getFormattedString(messageId, nextDiscount)
            }
        }.orEmpty()
        val discountBold = discountBoldText(nextDiscountString)

        // AB, EXIT and ABFROMCAT select the in-progress description; other types give an empty
        // description.
        val descriptionId = when (level.nextTierData?.nextNutriplusType) {
            "AB" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_ab_description_in_progress_android
            } else {
                R.string.nutriscore_v2_progress_section_common_ab_description_in_progress_android
            }
            "EXIT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_exit_description_in_progress_android
            } else {
                R.string.nutriscore_v2_progress_section_common_exit_description_in_progress_android
            }
            "ABFROMCAT" -> if (isHmc) {
                R.string.nutriscore_v2_progress_section_hmc_will_end_description_in_progress_android
            } else {
                R.string.nutriscore_v2_progress_section_common_description_in_progress_android
            }
            else -> null
        }
        // The arguments are the amount to spend, the next discount and the month; the description
        // is empty when the next discount is blank, even if an amount exists.
        val description = descriptionId?.let { messageId ->
            nextDiscountString.takeIf { it.isNotBlank() }?.let { nextDiscount ->
                stringRepository.getFormattedString(messageId, leftToSpend, nextDiscount, nextMonth)
            }
        }.orEmpty()

        // The ratio falls back to 1.0f when missing, so a tier with no nextTierData draws a full
        // circle.
        return NutriScoreSpendInfo(
            title = title,
            progressStart = progressStart,
            leftToSpendFormatted = leftToSpend,
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f,
            description = description,
            boldParts = listOf(leftToSpend, discountBold),
            isMaxTierLevel = false,
            isTierUnlocked = false,
            isNutriToggleEnabled = true
        )
    }

    /**
     * Builds the fallback shown for any input map cannot place. Only the description carries text:
     * the shared error banner string.
     */
    fun errorState(): NutriScoreSpendInfo {
        // boldParts, isTierUnlocked and isNutriToggleEnabled are not passed, so they take whatever
        // defaults NutriScoreSpendInfo declares.
        return NutriScoreSpendInfo(
            title = "",
            progressStart = "",
            leftToSpendFormatted = "",
            progressFinishRatio = 0f,
            description = stringRepository.getString(R.string.health_better_value_da_integration_error_banner_title),
            isMaxTierLevel = false
        )
    }

    /**
     * Builds the toggle-off state for a tier whose next tier is "2". It has separate texts for an
     * ending HMC tier and for a regular one.
     */
    fun levelOneState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        // True only for an HMC or HMCPARTNER tier moving to EXIT, AB or ABFROMCAT.
        val isLevel3Discount = isTierEnding(level)
        // An ending tier shows the next tier's discount percentage; a regular tier shows
        // nextDiscount.
        val discountValue = if (isLevel3Discount) {
            level.nextTierData?.nextTierDiscountPct
        } else {
            level.nextTierData?.nextDiscount
        }
        // Any fractional part is dropped before formatting. A missing value gives an empty string,
        // which then blanks the title.
        val discountValueString = discountValue?.toInt()?.let { discount ->
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, discount)
        }.orEmpty()

        val currentDiscountString = currentDiscountText(level)

        // This next-level message ends up in the progressStart field, not in title.
        val title = if (discountValueString.isNotBlank()) {
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_next_level_message_format_android,
                discountValueString
            )
        } else {
            ""
        }
        // The will-end title is what goes into the title field.
        val willEndTitle = willEndTitle(level, currentDiscountString)
        // Ending tiers get no discount bold part; regular tiers get one only for a non-blank
        // discount.
        val discountBold = if (!isLevel3Discount) {
            discountValueString.takeIf { it.isNotBlank() }?.let { discount ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_one_discount_bold_part_android,
                    discount
                )
            }
        } else {
            ""
        }.orEmpty()
        // Ending tiers bold the required spend, passed to the format as a Double. Regular tiers
        // bold the preformatted amount left to spend. Either one is empty when its source is null.
        val spendBold = if (isLevel3Discount) {
            level.nextTierData?.nextTierSpendRequired?.let { nextTierRequiredSpend ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_hmc_will_end_bold_more_android,
                    nextTierRequiredSpend.toDouble()
                )
            }
        } else {
            level.nextTierData?.leftToSpendFormatted?.let { leftToSpend ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_one_spend_bold_part_android,
                    leftToSpend
                )
            }
        }.orEmpty()

        // The ending branch writes a description only when a current discount exists, and passes
        // the already formatted spend bold text into it. The regular branch always formats, even
        // when some of its arguments are empty.
        val description = if (isLevel3Discount) {
            if (currentDiscountString.isNotBlank()) {
                val expiryDate = level.nextTierData?.nextMonth.orEmpty()
                stringRepository.getFormattedString(
                    R.string.nutriscore_hmc_will_end_option_1_android,
                    spendBold,
                    discountValueString,
                    expiryDate
                )
            } else {
                null
            }
        } else {
            val expiryDate = level.nextTierData?.nextMonth.orEmpty()
            val leftToSpend = level.nextTierData?.leftToSpendFormatted.orEmpty()
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_level_one_message_format_android,
                leftToSpend,
                discountValueString,
                expiryDate
            )
        }.orEmpty()

        // The formatted discount goes into leftToSpendFormatted, and boldParts lists the spend
        // fragment before the discount fragment.
        return NutriScoreSpendInfo(
            title = willEndTitle,
            progressStart = title,
            leftToSpendFormatted = discountValueString,
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f,
            description = description,
            boldParts = listOf(spendBold, discountBold),
            isMaxTierLevel = false
        )
    }

    /**
     * Builds the toggle-off state for a next tier of "3" that is not preserved. It mirrors
     * levelOneState, with level-two resources and different argument orders.
     */
    fun levelTwoState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        // True only for an HMC or HMCPARTNER tier moving to EXIT, AB or ABFROMCAT.
        val isLevel1Discount = isTierEnding(level)
        // Uses the same source switch as level one: the percentage when ending, otherwise
        // nextDiscount.
        val discountValue = if (isLevel1Discount) {
            level.nextTierData?.nextTierDiscountPct
        } else {
            level.nextTierData?.nextDiscount
        }
        val discountValueString = discountValue?.toInt()?.let { discount ->
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, discount)
        }.orEmpty()
        val currentDiscountString = currentDiscountText(level)
        // The reached-tier percentage is used only by the ending description below.
        val currentDiscountValueString = level.nextTierData?.nextTierReachedDiscountPct?.toInt()?.let { discount ->
                stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, discount)
            }.orEmpty()

        // This next-level text is placed in progressStart by the return below.
        val title = if (discountValueString.isNotBlank()) {
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_next_level_message_format_android,
                discountValueString
            )
        } else {
            ""
        }
        val willEndTitle = willEndTitle(level, currentDiscountString)
        // Discount bold only for regular tiers with a non-blank discount.
        val discountBold = if (!isLevel1Discount) {
            discountValueString.takeIf { it.isNotBlank() }?.let { discount ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_two_discount_bold_part_android,
                    discount
                )
            }
        } else {
            ""
        }.orEmpty()
        // Ending tiers bold the required spend as a Double format argument; regular tiers bold the
        // preformatted amount left.
        val spendBold = if (isLevel1Discount) {
            level.nextTierData?.nextTierSpendRequired?.let { nextTierRequiredSpend ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_hmc_will_end_bold_more_android,
                    nextTierRequiredSpend.toDouble()
                )
            }
        } else {
            level.nextTierData?.leftToSpendFormatted?.let { leftToSpend ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_two_spend_bold_part_android,
                    leftToSpend
                )
            }
        }.orEmpty()

        // The ending description needs a current discount. It passes the reached percentage,
        // expiry month, discount and spend bold text in that order.
        val description = if (isLevel1Discount) {
            if (currentDiscountString.isNotBlank()) {
                val expiryDate = level.nextTierData?.nextMonth.orEmpty()
                stringRepository.getFormattedString(
                    R.string.nutriscore_hmc_will_end_option_3_android,
                    currentDiscountValueString,
                    expiryDate,
                    discountValueString,
                    spendBold,
                )
            } else {
                null
            }
        } else {
            val expiryDate = level.nextTierData?.nextMonth.orEmpty()
            val leftToSpend = level.nextTierData?.leftToSpendFormatted.orEmpty()
            // The regular description order is month, discount, then amount left, which differs
            // from level one's order.
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_level_two_message_format_android,
                expiryDate,
                discountValueString,
                leftToSpend,
            )
        }.orEmpty()

        // boldParts lists the discount fragment first here, the reverse of level one.
        return NutriScoreSpendInfo(
            title = willEndTitle,
            progressStart = title,
            leftToSpendFormatted = discountValueString,
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f,
            description = description,
            boldParts = listOf(discountBold, spendBold),
            isMaxTierLevel = false
        )
    }


    /**
     * Builds the toggle-off state for a tier flagged as max. There is no progress label, and the
     * state is marked as max level.
     */
    fun levelThreeState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        // Always reads nextDiscount; unlike levels one and two, there is no switch to a percentage
        // for ending tiers.
        val discountValueString = level.nextTierData?.nextDiscount?.toInt()?.let { discount ->
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, discount)
        }.orEmpty()
        val currentDiscountString = currentDiscountText(level)

        // For a non-ending tier this is the fixed boost will-end title, whatever the discount.
        val title = willEndTitle(level, currentDiscountString)
        // Ending tiers get an empty discount bold part.
        val discountBold = if (!isTierEnding(level)) {
            discountValueString.takeIf { it.isNotBlank() }?.let { discount ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_three_discount_bold_part_android,
                    discount
                )
            }
        } else {
            ""
        }.orEmpty()
        // The current discount is bolded only for non-ending tiers, so an ending tier's boldParts
        // holds two empty strings.
        val finalCurrentDiscountString = if (isTierEnding(level)) {
            ""
        } else {
            currentDiscountString
        }

        // Ending tiers always get the option 2 text, formatted even when the discount or month is
        // empty.
        val description = if (isTierEnding(level)) {
            val expiryDate = level.nextTierData?.nextMonth.orEmpty()
            stringRepository.getFormattedString(
                R.string.nutriscore_hmc_will_end_option_2_android,
                expiryDate,
                discountValueString
            )
        } else {
            // Non-ending tiers get a description only when a discount exists.
            if (discountValueString.isNotBlank()) {
                val expiryDate = level.nextTierData?.nextMonth.orEmpty()
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_three_message_format_android,
                    expiryDate,
                    discountValueString
                )
            } else {
                ""
            }
        }.orEmpty()

        // The ratio falls back to 0.0f here, matching the unlocked progress state rather than the
        // other level states.
        return NutriScoreSpendInfo(
            title = title,
            progressStart = "",
            leftToSpendFormatted = discountValueString,
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 0.0f,
            description = description,
            boldParts = listOf(finalCurrentDiscountString, discountBold),
            isMaxTierLevel = true
        )
    }

    /**
     * Builds the toggle-off state for a next tier of "3" with preserveTier true. It combines the
     * next-level title from levels one and two with the max-tier description for ending tiers.
     */
    fun levelThreePreserveState(
        level: NutriScoreTier
    ): NutriScoreSpendInfo {
        // Reads nextDiscount directly, with no percentage switch.
        val discountValueString = level.nextTierData?.nextDiscount?.toInt()?.let { discount ->
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, discount)
        }.orEmpty()
        val currentDiscountString = currentDiscountText(level)

        // The next-level text is empty when no discount exists; it is placed in progressStart.
        val title = discountValueString.takeIf { it.isNotBlank() }?.let { discountValue ->
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_next_level_message_format_android,
                discountValue
            )
        }.orEmpty()
        val willEndTitle = willEndTitle(level, currentDiscountString)
        // Discount bold only for non-ending tiers with a non-blank discount.
        val discountBold = if (!isTierEnding(level)) {
            discountValueString.takeIf { it.isNotBlank() }?.let { discount ->
                stringRepository.getFormattedString(
                    R.string.nutriscore_tier_level_three_preserve_discount_bold_part_android,
                    discount
                )
            }
        } else {
            ""
        }.orEmpty()
        // Unlike levels one and two, the amount left is bolded for ending tiers too.
        val spendBold = level.nextTierData?.leftToSpendFormatted?.let { leftToSpend ->
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_level_three_preserve_spend_bold_part_android,
                leftToSpend
            )

        }.orEmpty()

        // Ending tiers reuse the max-tier option 2 text with month and discount. Others get the
        // preserve text with discount and amount left. Both are formatted even when their
        // arguments are empty.
        val description = if (isTierEnding(level)) {
            stringRepository.getFormattedString(
                R.string.nutriscore_hmc_will_end_option_2_android,
                level.nextTierData?.nextMonth ?: "",
                discountValueString
            )
        } else {
            stringRepository.getFormattedString(
                R.string.nutriscore_tier_level_three_preserve_message_format_android,
                discountValueString,
                level.nextTierData?.leftToSpendFormatted ?: ""
            )
        }

        // isMaxTierLevel stays false here, even though the description may match
        // levelThreeState's.
        return NutriScoreSpendInfo(
            title = willEndTitle,
            progressStart = title,
            leftToSpendFormatted = discountValueString,
            progressFinishRatio = level.nextTierData?.nextTierProgressRatio?.toFloat() ?: 1.0f,
            description = description.orEmpty(),
            boldParts = listOf(discountBold, spendBold),
            isMaxTierLevel = false
        )
    }

    /**
     * Formats the current discount after dropping any fraction; returns an empty string when the
     * tier, its current data or the discount is missing.
     */
    fun currentDiscountText(level: NutriScoreTier?): String {
        return level?.currentTierData?.currentDiscount?.toInt()?.let { discount ->
            stringRepository.getFormattedString(R.string.nutriscore_tier_discount_value_format_android, discount)
        }.orEmpty()
    }

    /**
     * Returns an empty string for a null or blank discount, so callers can put the result straight
     * into boldParts.
     */
    fun discountBoldText(discount: String?): String {
        return if (discount.isNullOrBlank()) {
            ""
        } else {
            stringRepository.getFormattedString(
                R.string.nutriscore_v2_progress_section_discount_bold_part_android,
                discount
            )
        }
    }

    /**
     * Ending tiers get the HMC will-end title, and only when a current discount exists; otherwise
     * they get an empty string. Non-ending tiers always get the fixed boost will-end title.
     */
    fun willEndTitle(level: NutriScoreTier?, currentDiscountString: String): String {
        return if (isTierEnding(level)) {
            if (currentDiscountString.isNotBlank()) {
                stringRepository.getFormattedString(
                    R.string.nutriscore_hmc_will_end_title_android,
                    currentDiscountString
                )
            } else {
                ""
            }.orEmpty()
        } else {
            stringRepository.getString(R.string.nutriscore_nutri_boost_will_end_title)
        }
    }

    companion object {
        /**
         * Uses the raw toString of nextDiscount with no format resource; returns an empty string
         * for any missing link in the chain.
         */
        fun nextDiscountText(tier: NutriScoreTier?): String {
            return tier?.nextTierData?.nextDiscount?.toString().orEmpty()
        }

        /**
         * Only the two exact type strings count; any other spelling or case returns false.
         */
        fun isHmcTier(tier: NutriScoreTier?): Boolean {
            return tier?.currentTierData?.currentNutriplusType == "HMC"
                    || tier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
        }

        /**
         * Equivalent to isHmcTier combined with a next type of EXIT, AB or ABFROMCAT. Every ending
         * tier is therefore an HMC tier, but an HMC tier moving to another type is not ending.
         */
        fun isTierEnding(tier: NutriScoreTier?): Boolean {
            return (tier?.currentTierData?.currentNutriplusType == "HMC"
                    && tier.nextTierData?.nextNutriplusType == "EXIT")
                    || (tier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                    && tier.nextTierData?.nextNutriplusType == "EXIT")
                    || (tier?.currentTierData?.currentNutriplusType == "HMC"
                    && tier.nextTierData?.nextNutriplusType == "AB")
                    || (tier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                    && tier.nextTierData?.nextNutriplusType == "AB")
                    || (tier?.currentTierData?.currentNutriplusType == "HMC"
                    && tier.nextTierData?.nextNutriplusType == "ABFROMCAT")
                    || (tier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                    && tier.nextTierData?.nextNutriplusType == "ABFROMCAT")
        }
    }


    /**
     * A null tier is allowed and makes map return errorState; the toggle is required, so only a
     * null Params leaves it undecided.
     */
    data class Params(
        val nutriScoreTier: NutriScoreTier?,
        val nutriToggleEnabled: Boolean
    )
}
