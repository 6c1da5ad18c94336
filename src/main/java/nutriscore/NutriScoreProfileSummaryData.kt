/*
 * Holds the summary score rows for one month, plus whether they are calculated.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreProfileSummaryData(
    val scores: List<ListItem2>,
    val month: String,
    val isCalculated: Boolean
)
