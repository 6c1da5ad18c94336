/*
 * Holds the same scores and isCalculated flag as the summary data, without a month.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreProfileSummaryWrapper(
    val scores: List<ListItem2>,
    val isCalculated: Boolean
)
