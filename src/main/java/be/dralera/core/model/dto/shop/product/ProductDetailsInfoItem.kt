package be.dralera.core.model.dto.shop.product

/**
 * A product details row that opens more information, shown under its label.
 */
interface ProductDetailsInfoItem : ProductDetailsItem {
    val label: String
}
