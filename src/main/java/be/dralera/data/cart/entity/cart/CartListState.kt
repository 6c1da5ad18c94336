/*
 * Bundles a list's UI state with two string-keyed maps, one of quantities and one of package
 * sizes.
 */
package be.dralera.data.cart.entity.cart

import listitem.ListItem2 as ListItem
import app.cart.gift.ProductPackageSize
import ui.state.UIState as UiState

data class CartListState(
    val cartList: UiState<ListItem>,
    val quantities: Map<String, Int>,
    val packageSizes: Map<String, ProductPackageSize>
)
