/*
 * Navigation action that, when invoked, opens the stored shared-views destination through the view
 * model's HomeNavigator.
 */
package app.shop.home

import transition.SharedViews

class ShopNavigationAction(
    val viewModel: ShopHomeViewModel,
    val destination: SharedViews,
) : () -> Unit {
    override fun invoke() = viewModel.shopNavigation.openWithSharedViews(destination)
}
