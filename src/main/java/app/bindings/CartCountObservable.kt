/*
 * Wraps the repository's cart summary in a Single and maps it through EmptyCartDetailsPredicate,
 * so it emits true when the summary's dispatch type is empty.
 */
package app.bindings

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class CartCountObservable @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Single<Boolean>, Void?> {
    override fun execute(param: Void?): Single<Boolean> {
        return cartRepository.getCartSummary()
            .toSingle()
            .map(EmptyCartDetailsPredicate)

    }
}
