/*
 * Pairs a list of checkout rows with the cart's quantity info, which is fetched again on each call
 * and emitted as one CartData.
 */
package app.checkout3

import listitem.ListItem2

import org.reactivestreams.Publisher

class CartModelsProcessor(private val viewModel: BaseCheckoutViewModel) :
    Function1<List<ListItem2>, Publisher<CartData>> {
    override fun invoke(models: List<ListItem2>): Publisher<CartData> {
        return viewModel.getFullProductQuantityUseCase.cartRepository.getQuantityInfo().toFlowable().map(CartQuantityMapper2(models))
    }
}
