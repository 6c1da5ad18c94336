package app.home.rows

import be.dralera.core.model.dto.home.components.ProductComponent

/**
 * Passed to ProductCarouselDelegate in both of its first two parameters.
 */
interface ProductContract : RowContract {

    fun onProductUpdated(product: ProductComponent)

}
