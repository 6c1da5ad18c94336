package cart2

import app.cart.gift.ProductItem
import app.cart4.CartSource
import be.dralera.feature.lists.models.AddProductToListRequest
import io.reactivex.Completable
import lists.repository.ListsRepository
import rx.AddProductToListUseCase
import javax.inject.Inject

/**
 * Adds products to and removes them from the list a screen shows. The list screen sets listId
 * when it loads its list; while no list is set there is nothing to act on and both calls complete
 * without a change.
 */
class ProductListActions @Inject constructor(
    private val addProductToListUseCase: AddProductToListUseCase,
    private val listsRepository: ListsRepository,
    private val cartSource: CartSource,
) {
    var listId: String? = null

    // The screen name only labels where the addition came from; the request carries the cart and
    // customer ids of the current cart.
    @Suppress("UNUSED_PARAMETER")
    fun addToList(product: ProductItem, screen: String): Completable {
        val targetList = listId ?: return Completable.complete()
        return cartSource.observeCartState().flatMapCompletable { cart ->
            addProductToListUseCase.execute(
                AddProductToListRequest(
                    cartId = cart.cartId,
                    customerId = cart.customerId,
                    listId = targetList,
                    productId = product.mainData.code
                )
            )
        }
    }

    fun removeFromList(product: ProductItem): Completable {
        val targetList = listId ?: return Completable.complete()
        return cartSource.observeCartState().flatMapCompletable { cart ->
            listsRepository.removeProductFromList(cart.cartId, targetList, product.mainData.code)
        }
    }
}
