/*
 * Handles cart operation states by searching the presenter's fallback components for carousel
 * CartProducts whose code matches the state's product id. A processing state flags each match with
 * a quantity error of true. A success state updates package sizes in place, publishes a
 * package-size update, clears the flag and writes the list back. Other states are ignored.
 */
package home3

import app.cart.CartProduct
import app.cart.gift.OperationState
import app.home.rows.HomeRowAdapter
import be.dralera.core.model.dto.home.components.ProductComponent
import listitems.ListItem
import java.util.ArrayList

class ProductSelectionHandler(
    private val presenter: HomePresenter
) : (OperationState) -> Unit {
    override fun invoke(state: OperationState) {
        val emptyList = emptyList<ListItem>()

        when (state) {
            is OperationState.ProcessingState -> {
                val productId = state.productId
                // A null fallback list is treated as empty, so nothing gets flagged.
                val components = presenter.fallbackComponents.value ?: emptyList
                components.forEach { item ->
                    if (item is ProductComponent) {
                        item.carouselComponent.products.items.forEach { product ->
                            if (product is CartProduct) {
                                val info = product.productInfo
                                if (info.code == productId) {
                                    // When several products match, each assignment replaces the
                                    // previous pair, so the pair for the last match remains.
                                    presenter.productQuantityErrors.value = product to true
                                }
                            }
                        }
                    }
                }
            }
            is OperationState.SuccessState -> {
                val currentItems = ArrayList<ListItem>()
                val existingItems = presenter.fallbackComponents.value ?: emptyList
                // addAll copies references only, so the setters below change the same product
                // objects the existing fallback list holds.
                currentItems.addAll(existingItems)

                currentItems.forEach { item ->
                    if (item is ProductComponent) {
                        item.carouselComponent.products.items.forEach { product ->
                            if (product is CartProduct) {
                                val info = product.productInfo
                                if (info.code == state.productId) {
                                    info.setSelectedPackageSize(state.selectedPackage)
                                    info.setAvailablePackageSize(state.availablePackage)
                                    // The indexes come from currentComponents, not from the
                                    // fallback list. A null list gives an empty index list, and
                                    // null packageSizes gives an empty map.
                                    presenter.productsState.value = HomeRowAdapter.PackageSizeUpdate(
                                        presenter.currentComponents.value?.let { components ->
                                            HomePresenter.findProductComponentIndexes(components)
                                        } ?: emptyList,
                                        state.packageSizes ?: emptyMap()
                                    )
                                    presenter.productQuantityErrors.value = product to false
                                }
                            }
                        }
                    }
                }

                // Only a non-empty copy is written back, so an empty or null fallback list is
                // never replaced.
                if (currentItems.isNotEmpty()) {
                    presenter.fallbackComponents.value = currentItems
                }
            }
            else -> {}
        }
    }
}
