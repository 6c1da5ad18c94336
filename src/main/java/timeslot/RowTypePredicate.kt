/*
 * Accepts only list items whose rowType equals one fixed code.
 */
package timeslot

import listitem.ListItem2 as ListItem

object RowTypePredicate : (ListItem) -> Boolean {

    override fun invoke(it: ListItem): Boolean {
        return it.rowType == 13504
    }
}
