/*
 * Holds a flag for showing the icon, plus Int title and message values.
 */
package nutriscore

data class NutriScoreStatusHeader(
    val showIcon: Boolean,
    val title: Int,
    val message: Int
)
