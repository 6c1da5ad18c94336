package savings

/**
 * One savings category row as the savings screen shows it. Only the "Other" category is flagged
 * and carries categoryInfoText (the tooltip); every other row has null there.
 */
data class SavingsCategoryItem(
    val iconPath: String,
    val iconBackground: String,
    val title: String,
    val titleColor: String,
    val amount: Double,
    val amountFormatted: String,
    val isOtherCategory: Boolean,
    val categoryInfoText: String?
)
