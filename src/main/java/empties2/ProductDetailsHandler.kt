/*
 * Hands the product details found by a barcode search to the scanner navigator for navigation with
 * data.
 */
package empties2

import be.dralera.products.models.response.productdetails.ProductDetails

class ProductDetailsHandler(private val viewModel: ScannerViewModel) : (ProductDetails) -> Unit {
    override fun invoke(p1: ProductDetails) {
        viewModel.scannerNavigator.navigateWithData(p1)
    }

}
