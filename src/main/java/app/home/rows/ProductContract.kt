package app.home.rows

import be.dralera.core.model.dto.home.components.ProductComponent
import cart2.ProductCartView

/**
 * Passed to ProductCarouselDelegate in both of its first two parameters: the product cards use it
 * as their cart view (ProductCartView) and as their action listener.
 */
interface ProductContract : RowContract, ProductCartView {

    fun onProductUpdated(product: ProductComponent)

    // The product carousel was scrolled by the user.
    override fun onCarouselScrolled()

}
