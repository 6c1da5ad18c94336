/*
 * Takes a Boolean and opens the recipe filter with it and the stored shopId, which may be null.
 */
package app.shop.home

class ShopToggleAction(
    val viewModel: ShopHomeViewModel,
    val shopId: Int?,
) : (Boolean) -> Unit {
    override fun invoke(toggleActiveTab: Boolean) =
        viewModel.shopNavigation.openRecipeFilterWithActiveTab(toggleActiveTab, shopId)
}
