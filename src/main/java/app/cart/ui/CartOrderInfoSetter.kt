/*
 * Writes each received MovOrderInfo, null included, to movOrderInfoLiveData; setting value
 * requires the main thread.
 */
package app.cart.ui

import be.dralera.core.model.dto.cart.MovOrderInfo

class CartOrderInfoSetter(private val viewModel: CartViewModel) : (MovOrderInfo?) -> Unit {
    override fun invoke(orderInfo: MovOrderInfo?) {
        viewModel.movOrderInfoLiveData.value = orderInfo
    }
}
