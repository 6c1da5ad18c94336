package app.shop.home

import app.productdetails.ProductDetailsActions

/**
 * Navigates to the destination given at construction on each call.
 */
class ShopNavigationAction(
    val viewModel: ShopHomeViewModel,
    val destination: ProductDetailsActions,
) : () -> Unit {
    override fun invoke() = viewModel.shopNavigation.openWithSharedViews(destination)
}
