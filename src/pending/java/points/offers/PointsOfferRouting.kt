package points.offers

import cart2.ProductCartView
import productlist.ProductListAdapter
import ui.actions.ItemActionListener

/**
 * Adds nothing to ProductListAdapter. Every argument is passed through unchanged and in the same
 * order.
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
	itemsOnRow,
	maxSelection,
	initialLayout
)
