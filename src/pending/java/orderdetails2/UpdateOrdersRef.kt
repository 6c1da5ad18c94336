/*
 * Function wrapper handing each product list to the view model's updateOrders.
 */
package orderdetails2

class UpdateOrdersRef(
    private val viewModel: OrderDetailsViewModel
) : Function1<List<*>, Unit> {
    override fun invoke(products: List<*>) {
        viewModel.updateOrders(products)
    }
}
