/*
 * A list row holding one letter's count and progress. Every instance shares one fixed row id.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreProfileSummaryScore(
    val letter: String,
    val count: Int,
    val progress: Float,
    val letterImageId: Int?,
    val progressColorId: Int?
) : ListItem2 {

    /**
     * Defaults to an empty letter, zero count and progress, and null ids.
     */
    constructor() : this("", 0, 0F, null, null)

    override val rowId: String
        get() = "nutri score profile summary score id"

    override val rowType: Int
        get() = 19880729

    override fun nestedContent(): List<ListItem2>? = null
}
