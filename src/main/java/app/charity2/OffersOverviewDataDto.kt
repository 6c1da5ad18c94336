package app.charity2

import listitem.ListItem2

/**
 * One loaded offers overview: the points balance for the header, the offer rows of the list and
 * the activated partner rows, each published to its own screen state.
 */
data class OffersOverviewDataDto(
    val balance: PointsBalanceDataDto,
    val offers: List<ListItem2>,
    val activatedPartners: List<ListItem2>
)
