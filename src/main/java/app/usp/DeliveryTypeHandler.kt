/*
 * Stores each mapped delivery type, null included, in the view model's deliveryType LiveData.
 */
package app.usp

class DeliveryTypeHandler(private val viewModel: UspViewModel) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        viewModel.deliveryType.value = p1
    }
}
