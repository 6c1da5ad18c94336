package payment.dropin2

import androidx.recyclerview.widget.GridLayoutManager
import app.catalog.CatalogActivity
import listitem.ListItem2

internal class PaymentMethodsSpanObserver(
        private val layoutManager: GridLayoutManager,
        private val adapter: CatalogActivity
) : (List<Any>) -> Unit {

    /**
     * Example: 0 items give 1 span, 2 items give 2, and 5 items give 3. The span count is set
     * before the list is submitted.
     */
    override fun invoke(it: List<Any>) {
        // One column per item, at least one and at most three
        val spanCount = if (it.size < 3) if (it.isNotEmpty()) it.size else 1 else 3
        layoutManager.spanCount = spanCount
        // The rows are adapter items; the list arrives untyped from the view model.
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(it as List<ListItem2>)
    }
}
