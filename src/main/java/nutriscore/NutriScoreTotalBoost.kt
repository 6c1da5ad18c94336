/*
 * Texts for a total-savings message; each defaults to an empty string.
 */
package nutriscore

data class NutriScoreTotalBoost(
    val totalSavedMessage: String = "",
    val totalSavedBoldPart: String = "",
    val totalSavedValue: String = "",
    val savingsDescription: String = ""
)
