/*
 * Wraps one product as a list row. Its row id is the product code, so two products with equal
 * codes share one id.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreProduct(
    val code: String,
    val image: String?,
    val brand: String,
    val name: String,
    val nutriScoreLetter: String,
    val alternativesCount: Int
) : ListItem2 {
    override val rowId: String
        get() = code
    override val rowType: Int
        get() = 765248

    override fun nestedContent(): List<ListItem2>? = null
}
