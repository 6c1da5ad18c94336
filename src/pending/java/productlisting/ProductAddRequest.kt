/*
 * Auto-adds the item to the cart with its product info, potential promotion and the
 * skip-sell-check flag. toSingleDefault turns the completion into the stored index, while a failed
 * add emits its error instead.
 */
package productlisting

import cart.AddToCartUseCase
import io.reactivex.Single
import productitems.CartProduct

internal class ProductAddRequest(
    private val useCase: ProductListUseCase,
    private val item: CartProduct,
    private val index: Int?
) : Function1<Boolean, Single<Int?>> {

    override fun invoke(shouldSellCheckBeSkipped: Boolean) =
        useCase.addToCartUseCase
            .execute(AddToCartUseCase.AutoAddParams(item.productInfo, item.potentialPromotion, shouldSellCheckBeSkipped))
            .toSingleDefault(index)
}
