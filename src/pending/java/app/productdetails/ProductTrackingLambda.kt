/*
 * Builds a TrackedProduct from the description, the header and the given offer type, and sends a
 * product details opened screen event for it.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.Description
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import product.analytics.ProductDetailsOpenedScreen

internal class ProductTrackingLambda(
    private val viewModel: ProductDetailsViewModel,
    private val description: Description,
    private val header: ProductDetailsHeader,
) : (String) -> Unit {

    override fun invoke(offerTypeIdentifier: String) {
        // Tracking happens only when both the view model's productCode and storeId are empty; if
        // either has a value, nothing is sent.
        if (viewModel.productCode.isEmpty() && viewModel.storeId.isEmpty()) {
            // promotionType comes from the first potential promotion, or null if there are none.
            // hasImage is true when selectedImage is non-empty, and isAvailable is true when
            // unavailableInfo is null.
            val productInfo = TrackedProduct(
                description.productDetailsCode,
                header.name,
                price = header.price.amount,
                offerType = offerTypeIdentifier,
                promotionType = header.potentialPromotions?.firstOrNull()?.promotionType,
                hasImage = header.selectedImage.isNotEmpty(),
                isAvailable = header.unavailableInfo == null
            )
            viewModel.analyticsTracker.track(
                ProductDetailsOpenedScreen(productInfo, description.categoryTree),
                null
            )
        }
    }
}
