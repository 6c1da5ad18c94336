/*
 * Display state for the serving counter: the count, its label and which buttons are enabled.
 */
package ingredients.viewmodel

data class IngredientsServingCounter(
    val isDecreaseEnabled: Boolean,
    val servingPerson: String,
    val servingCount: Int,
    val isIncreaseEnabled: Boolean,
)
