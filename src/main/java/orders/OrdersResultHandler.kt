/*
 * Runs when a load ends, whether it succeeded or failed, and ignores both arguments; with
 * isFirstPage fixed at true, it clears firstLoading.
 */
package orders

import app.orders2.OrdersData

class OrdersResultHandler(private val viewModel: OrdersViewModel) :
    Function2<OrdersData?, Throwable?, Unit> {
    private val isFirstPage = true

    override fun invoke(data: OrdersData?, error: Throwable?) {
        viewModel.apply {
            if (isFirstPage)
                firstLoading.postValue(false)
            else {
                hideLoading()
            }
        }
    }
}
