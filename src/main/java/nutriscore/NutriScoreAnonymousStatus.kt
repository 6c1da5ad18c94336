/*
 * Wraps a NutriScoreStatusHeader as a list row, with constant defaults for rowType and rowId that
 * callers may override.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreAnonymousStatus(
    val nutriScoreStatusHeader: NutriScoreStatusHeader,
    override val rowType: Int = ROW_TYPE,
    override val rowId: String = "nutri score anonymous status id"
): ListItem2 {

    override fun nestedContent() = null

    companion object {
        const val ROW_TYPE = 765248
    }
}
