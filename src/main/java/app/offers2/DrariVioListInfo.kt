/*
 * Bundles ZenreTorUiModel rows, other ListItem2 rows, possible points and offer counts for one
 * list.
 */
package app.offers2

import listitem.ListItem2

data class DrariVioListInfo(
    val cyteRa: List<ZenreTorUiModel>,
    val selviVikList: List<ListItem2>,
    val possiblePointsToEarn: Double,
    val offersCount: Int,
    val activatedOffersCount: Int
)
