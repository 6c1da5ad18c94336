package app.charity2

import listitem.ListItem2

/**
 * The row under the partner offers that leads to the activated partners screen. It carries no
 * data; PartnerBottomDelegate (id 8010) draws it, and the overview adds at most one.
 */
class OffersLoadingRow : ListItem2 {
    override val rowType: Int get() = 8010
    override val rowId: String? get() = null
}
