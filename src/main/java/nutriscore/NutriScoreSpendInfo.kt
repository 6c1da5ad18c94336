package nutriscore

data class NutriScoreSpendInfo(
    val title: String,
    val nextDiscountMessage: String,
    val nextDiscount: String,
    val spendRatio: Float,
    val spendInfoMessage: String,
    val spendInfoBoldPart: List<String>? = null,
    val spendInfoColorPart: String? = null,
    val isMaxTierLevel: Boolean,
    val isNewDesignForTier3: Boolean = false,
    val isNewHighlightColor: Boolean = false
) {
    /**
     * Blank texts, zero ratio and not max tier; optional parts stay null or false.
     */
    constructor() : this("", "", "", 0F, "", isMaxTierLevel = false)
}
