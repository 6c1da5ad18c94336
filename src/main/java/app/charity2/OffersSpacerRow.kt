package app.charity2

import listitem.ListItem2

/**
 * The gap between the partner area and the vouchers and home delivery offers in the points
 * overview. It carries no data; the overview's voucher shortcut scrolls to the first row of its
 * type, 8005.
 */
class OffersSpacerRow : ListItem2 {
    override val rowType: Int get() = 8005
    override val rowId: String? get() = "8005"
}
