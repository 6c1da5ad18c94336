package app.checkout3

import io.reactivex.Flowable
import listitem.ListItem2
import org.reactivestreams.Publisher

/**
 * Emits the rows as they are, then loads the cross-sell carousel for the current cart and emits
 * the rows again with the new carousel in place of the old one. Without a carousel, or when the
 * load fails, only the first emission happens and the old carousel is cleared.
 */
class CartItemsPublisherTransform(private val viewModel: BaseCheckoutViewModel) : (List<Any>) -> Publisher<List<Any>> {

    override fun invoke(items: List<Any>): Publisher<List<Any>> {
        val previous = viewModel.crossSellCart
        val rows = items.filter { it !== previous }
        val reloaded = viewModel.userCartHelper.getUserCart()
            .flatMapMaybe { viewModel.getCrossSellProductsUseCase.execute(it) }
            .doOnComplete { viewModel.crossSellCart = null }
            .onErrorComplete()
            .map<List<Any>> { carousel: ListItem2 ->
                viewModel.crossSellCart = carousel
                rows + carousel
            }
            .toFlowable()
        return Flowable.just(items).concatWith(reloaded)
    }
}
