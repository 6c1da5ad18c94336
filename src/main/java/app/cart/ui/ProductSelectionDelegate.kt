package app.cart.ui

import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import ui.actions.ItemActionListener

/**
 * Only toggle and favourite reach anything. Click, filter, back and refresh do nothing, and
 * onRetry always throws.
 */
class ProductSelectionDelegate(val productHandler: ItemActionListener, onProductClick: ProductClickListener) : ItemActionListener {
    val onProductClick: (ProductItem) -> Unit = onProductClick

    override fun onItemClicked(product: ProductItem): Unit {
    }

    /**
     * The selection flag is passed on to the handler.
     */
    override fun onItemToggled(product: ProductItem, isSelected: Boolean): Unit = productHandler.onItemToggled(product, isSelected)

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo): Unit {
    }

    /**
     * Favourite clicks go to onProductClick, not to productHandler.
     */
    override fun onFavouriteClicked(product: ProductItem): Unit = onProductClick.invoke(product)

    override fun onBack(): Unit {
    }

    override fun onRefresh(): Unit {
    }

    override fun onRetry(): Unit {
        throw NullPointerException()
    }
}
