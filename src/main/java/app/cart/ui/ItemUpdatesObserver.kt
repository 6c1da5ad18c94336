package app.cart.ui

import androidx.lifecycle.Observer
import app.checkout.product.ProductPurchaseSection
import listitem.ListItem2

/**
 * Puts an updated row into the list in place of the row of the same type, or adds it at the end
 * when the list has none.
 */
class ItemUpdatesObserver(private val adapter: ProductPurchaseSection) : Observer<ListItem2?> {
    override fun onChanged(value: ListItem2?) {
        val row = value ?: return
        val rows = (0 until adapter.itemCount).mapNotNull { adapter.itemAt(it) }.toMutableList()
        val index = rows.indexOfFirst { it.rowType == row.rowType }
        if (index == -1) rows.add(row) else rows[index] = row
        adapter.submitList(rows)
    }
}
