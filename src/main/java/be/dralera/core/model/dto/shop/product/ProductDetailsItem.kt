package be.dralera.core.model.dto.shop.product

/**
 * One row of the product details screen; type picks the row's layout, e.g. 0 for the header and
 * 8 for the disclaimer.
 */
interface ProductDetailsItem {
    val type: Int
}
