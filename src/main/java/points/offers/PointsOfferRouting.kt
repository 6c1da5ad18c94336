package points.offers

import cart2.ProductCartView
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

/**
 * Adds nothing to ProductListAdapter. The arguments are passed through unchanged; maxSelection has
 * no counterpart in the adapter and is not used.
 */
class PointsOfferRouting(
	cart: ProductCartView,
	actionsHandler: ItemActionListener,
	isNonPointsOfferScreen: Boolean,
	showAdditionalInfo: Boolean,
	showBottomTotalLayout: Boolean,
	showAddToCartButton: Boolean,
	itemsOnRow: Int,
	maxSelection: Int,
	initialLayout: Int,
): ProductListAdapter(
	cart,
	actionsHandler,
	isNonPointsOfferScreen,
	showAdditionalInfo,
	showBottomTotalLayout,
	showAddToCartButton,
	layoutId = initialLayout,
	spanCount = itemsOnRow,
)
