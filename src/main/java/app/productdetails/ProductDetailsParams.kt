package app.productdetails

/**
 * What the product details screen needs to open: the product's code.
 */
data class ProductDetailsParams(val productCode: String)
