package timeslot

import listitem.ListItem2

/**
 * The warning row shown right under a paid slot chosen by a delivery subscriber. Its row type is
 * the one RowTypePredicate clears from every day when another slot is picked.
 */
class PaidSlotWarningItem : ListItem2 {
    override val rowType: Int get() = 13504
    override val rowId: String get() = "paid_slot_warning"
}
