/*
 * Resolves the skip-sell-check flag, then flatMaps it into an add-to-cart request for the item at
 * the given index.
 */
package productlisting

import extensions.resolve
import productitems.CartProduct

internal class ActionObservableFactory(
    private val useCase: ProductListUseCase,
    private val item: CartProduct
) : Function1<Int, Any> {

    override fun invoke(index: Int) =
        useCase.shouldSkipSellCheck.resolve()
            .flatMap(ProductAddRequest(useCase, item, index))
}
