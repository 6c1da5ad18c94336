/*
 * Keeps only the list rows whose row type is exactly 36021.
 */
package home2

import listitem.ListItem2 as RowType

object RowType36021Filter : Function1<RowType, Boolean> {
    override fun invoke(it: RowType): Boolean = it.rowType == 36021
}
