/*
 * Keeps only the list rows whose row type is exactly 11001.
 */
package home2

import listitem.ListItem2 as RowType

object CouponRowTypeFilter : Function1<RowType, Boolean> {
    override fun invoke(it: RowType): Boolean = it.rowType == 11001
}
