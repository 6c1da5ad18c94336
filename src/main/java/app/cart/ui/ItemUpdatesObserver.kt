package app.cart.ui

import androidx.lifecycle.Observer
import app.checkout.product.ProductPurchaseSection
import listitem.ListItem2

/**
 * Puts an updated row into the list in place of the row of the same type, or adds it at the end
 * when the list has none. The latest row of each type is kept: the cart's rows replace the whole
 * list, whether they come before or after it, so [reapply] puts the kept rows back after them.
 */
class ItemUpdatesObserver(private val adapter: ProductPurchaseSection) : Observer<ListItem2?> {
    private val latestRows = LinkedHashMap<Int, ListItem2>()

    override fun onChanged(value: ListItem2?) {
        val row = value ?: return
        latestRows[row.rowType] = row
        reapply()
    }

    fun reapply() {
        if (latestRows.isEmpty()) return
        val rows = (0 until adapter.itemCount).mapNotNull { adapter.itemAt(it) }.toMutableList()
        for (row in latestRows.values) {
            val index = rows.indexOfFirst { it.rowType == row.rowType }
            if (index == -1) rows.add(row) else rows[index] = row
        }
        adapter.submitList(rows)
    }
}
