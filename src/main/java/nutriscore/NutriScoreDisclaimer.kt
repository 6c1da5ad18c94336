/*
 * A list row for a disclaimer: a text resource, an optional clickable-text resource and a colour.
 * Its type and format string resource have defaults, and it reports a fixed row type and id.
 */
package nutriscore

import be.dralera.domain.nutriscore.R
import listitem.ListItem2

data class NutriScoreDisclaimer(
    val disclaimerType: String = "healthyAlternatives",
    val disclaimerFormat: Int = R.string.nutri_score_disclaimer_format,
    val disclaimerTextRes: Int,
    val disclaimerClicableTextRes: Int?,
    val disclaimerTextColor: Int,
) : ListItem2 {

    override val rowType: Int
        get() = ROW_TYPE
    override val rowId: String
        get() = "nutri score disclaimer id"

    override fun nestedContent() = null

    companion object {
        const val ROW_TYPE = 765245
    }
}
