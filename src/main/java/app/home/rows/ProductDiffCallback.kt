/*
 * Diff rules for the home row list: which old and new rows count as the same item, and which small
 * payload a changed row gets. HomeRowAdapter refills both lists through updateLists before each
 * diff. It also calls areItemsTheSame itself to find rows whose nested content it pushes.
 */
package app.home.rows

import app.binding.combine.replaceAll
import listdiff.CartDiffCallback
import listitem.ListItem2 as ListItem
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent

class ProductDiffCallback : CartDiffCallback() {

    /**
     * The lists start as mutable ArrayLists, so updateLists can refill them in place.
     */
    init {
        oldList = ArrayList()
        newList = ArrayList()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItems()[oldItemPosition]
        val newItem = getNewItems()[newItemPosition]
        val oldType = oldItem.rowType
        val newType = newItem.rowType

        when {

            // The checks below run only for unequal items, so both the 3702 branch and a failing
            // 3518 branch return false, and such rows are removed and reinserted.
            oldItem == newItem -> return true
            oldType == 3702 || newType == 3702 -> return oldItem == newItem
            // row types that take each other's place are kept as the same item
            oldType == 3501 && newType == 3509 -> {}
            oldType == 3509 && newType == 3501 -> {}
            oldType == 3507 && newType == 3511 -> {}
            oldType == 3511 && newType == 3507 -> {}
            oldType == 3508 && newType == 3511 -> {}
            oldType == 3511 && newType == 3508 -> {}
            oldType == 3504 && newType == 3510 -> {}
            oldType == 3510 && newType == 3504 -> {}
            oldType == 3502 && newType == 3510 -> {}
            oldType == 3510 && newType == 3502 -> {}
            oldType == 3503 && newType == 3510 -> {}
            oldType == 3510 && newType == 3503 -> {}
            oldType == 3604 && newType == 3509 -> {}
            oldType == 3509 && newType == 3604 -> {}
            oldType == 3605 && newType == 3509 -> {}
            oldType == 3509 && newType == 3605 -> {}
            oldType == 3604 && newType == 3605 -> {}
            oldType == 3605 && newType == 3604 -> {}
            oldType == newType && newType == 3518 -> if (!super.areItemsTheSame(oldItemPosition, newItemPosition)) {
                return oldItem == newItem
            }
        }

        // Any pair that reaches here counts as the same item, including rows of different types
        // and the swaps listed above. DiffUtil then compares contents and asks for a payload
        // instead of removing and inserting.
        return true
    }

    /**
     * Copies the given lists rather than keeping them, so later changes to the caller's list do
     * not reach the diff.
     */
    fun updateLists(oldList: ArrayList<ListItem>, newList: List<ListItem>) {
        (getOldItems() as MutableCollection<ListItem>).replaceAll(oldList)
        (getNewItems() as MutableCollection<ListItem>).replaceAll(newList)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = getOldItems()[oldItemPosition]
        val newItem = getNewItems()[newItemPosition]

        if (oldItem.rowType == 3602 && newItem.rowType == 3602) {
            // Throws ClassCastException if a 3602 row is not a ZenreTorBannerComponent.
            if ((oldItem as ZenreTorBannerComponent).imageUrl == (newItem as ZenreTorBannerComponent).imageUrl &&
                    oldItem.timerStr != newItem.timerStr) {
                // Same image with a new timer text: payload 100 marks a timer-only change.
                return 100
            }
        } else if (oldItem.rowType == newItem.rowType && newItem.rowType == 3518) {

            val old = oldItem as? ExtendedStaticComponent
            val new = newItem as? ExtendedStaticComponent
            // Both rows must be ExtendedStaticComponent. A changed subRowType gives payload 1;
            // anything else falls through to null, a full rebind.
            if (old != null && new != null && old.subRowType != new.subRowType) {
                return 1
            }
        }
        return null
    }
}
