/*
 * Takes the config pair, wraps it with this response in a CartStateBuilder, and returns whatever
 * the transaction executor's observeItems gives back.
 */
package app.cart.data

import be.dralera.data.cart.entity.cart.CartResponse

class CartStateLambda(
    val viewModel: CartRepositoryImpl,
    val cartResponse: CartResponse,
    val refresh: Boolean,
    val source: String,
    val selectedSlotId: Long?
) : (Pair<Map<String, String>, Boolean?>) -> Any? {

    override fun invoke(pair: Pair<Map<String, String>, Boolean?>): Any? {
        return viewModel.transactionExecutor.observeItems(
            CartStateBuilder(viewModel, cartResponse, refresh, pair, source, selectedSlotId)
        )
    }
}
