package homeview

import be.dralera.core.model.dto.home.components.ProductComponent
import products.Product
import products.ProductDto

/**
 * Callbacks of product rows and product carousels on the home page.
 */
interface ProductItemListener {

    fun onProductClicked(product: Product)

    fun onPotentialSavingsProductClicked(product: Product)

    // A carousel became visible; its products are loaded on first show.
    fun onProductComponentShown(data: ProductComponent)

    fun onProductQuantityChanged(
        product: ProductDto,
        quantity: Int,
        position: Int,
        fromServing: Boolean,
        currentLayout: String?,
        hidePopUp: Boolean
    )

    fun onStaticProductQuantityChanged(product: ProductDto, quantity: Int, position: Int)

    fun onPackageSizeClicked(position: Int, product: ProductDto)

    // The stepper was touched; the next render completes the quantity-change measurement.
    fun onQuantityChangeStarted()

    fun onProductsRendered()

    fun onItemPositionUpdated(position: Int)
}
