/*
 * Same shape as the anonymous status row, but with its own row type, 765249; it keeps the same
 * default rowId.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreAnonymousStatusV2(
    val nutriScoreStatusHeader: NutriScoreStatusHeader,
    override val rowType: Int = ROW_TYPE,
    override val rowId: String = "nutri score anonymous status id"
): ListItem2 {

    override fun nestedContent() = null

    companion object {
        const val ROW_TYPE = 765249
    }
}
