package nutriscore

/**
 * The tier progress card. Two mappers fill it: NutriScoreProgressMapper sets the progress start
 * and finish texts, NutriScoreProgressV2Mapper the progress text and discount; the views read
 * progressRatio, which falls back to progressFinishRatio when only that is given.
 */
data class NutriScoreSpendInfo(
    val title: String,
    val progressStart: String = "",
    val leftToSpendFormatted: String = "",
    val progressFinishRatio: Float = 0F,
    val progressText: String = "",
    val currentDiscountFormatted: String = "",
    val progressRatio: Float = progressFinishRatio,
    val description: String,
    val boldParts: List<String>? = null,
    val descriptionBoldText: List<String>? = boldParts,
    val boldTextColor: String? = null,
    val isMaxTierLevel: Boolean,
    val isTierUnlocked: Boolean = false,
    val isNutriToggleEnabled: Boolean = false,
    val isNewDesignForTier3: Boolean = false,
    val isNewHighlightColor: Boolean = false
) {
    /**
     * Blank texts, zero ratio and not max tier; optional parts stay null or false.
     */
    constructor() : this(title = "", description = "", isMaxTierLevel = false)
}
