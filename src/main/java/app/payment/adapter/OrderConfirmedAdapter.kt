package app.payment.adapter

import app.adapter.delegate.ItemViewHolderFactory
import app.catalog.CatalogActivity
import app.earnpoints3.ExtraPointsAdapterDelegate

/**
 * The order confirmation list: the create-account row (row type 416), the accepted header (417),
 * the numbered text lines (415) and the go-shopping button (418). The two rows with a button call
 * back into the screen; without callbacks their buttons do nothing.
 */
class OrderConfirmedAdapter(
    onGoForShoppingClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
) : CatalogActivity(6) {
    init {
        addDelegate(ExtraPointsAdapterDelegate(2, onCreateAccountClick))
        addDelegate(ItemViewHolderFactory(21))
        addDelegate(ItemViewHolderFactory(22))
        addDelegate(ExtraPointsAdapterDelegate(1, onGoForShoppingClick))
    }
}
