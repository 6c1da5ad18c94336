/*
 * Bundles the screen's list rows with its separate top section.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreScreenData(
    val content: List<ListItem2>,
    val topSection: NutriScoreTopSection
)
