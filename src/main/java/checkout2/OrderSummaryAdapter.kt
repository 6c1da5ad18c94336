/*
 * List adapter for the order summary with two item delegates: a bound details section whose row
 * clicks go to onSectionSelected, and a title placeholder.
 */
package checkout2

import app.catalog.CatalogActivity
import app.orderdetails.BindingViewHolderFactory
import app.orderdetails.PlaceholderViewHolderFactory
import be.dralera.my.R

internal class OrderSummaryAdapter(val onSectionSelected: Function1<Int, Unit>) : CatalogActivity(6) {
    init {
        addDelegate(
            BindingViewHolderFactory(
                R.layout.item_order_summary_details_section,
                SectionBinder(this))
        )
        addDelegate(PlaceholderViewHolderFactory(R.layout.item_order_summary_details_title, 0))
    }
}
