/*
 * Action that triggers a coupon reload through the view model's reloadCoupons.
 */
package app.drarivio.activation

class RefreshAction(val viewModel: DealsViewModel) : () -> Unit {

    override fun invoke() = viewModel.reloadCoupons()
}
