/*
 * Replaces one cart product with the products in the replacement map. Each cart update that the
 * repository emits supplies the cart id used to map those entries, and flatMapCompletable runs
 * replaceProducts for every such emission.
 */
package app.alternatives

import app.cart.facade.CartRepository
import app.soltatro.CartEntryMapper
import app.checkout2.UseCase
import app.cart.gift.CartProduct2
import io.reactivex.Completable
import javax.inject.Inject

class ReplaceCartProductUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val productDtoToFullEntryMapper: CartEntryMapper
) : UseCase<Completable, ReplaceCartProductUseCase.Param> {

    override fun execute(params: Param): Completable = cartRepository.getCartUpdates()
        .map { productDtoToFullEntryMapper.mapEntries(it.id, params.replacement) }
        .flatMapCompletable { cartRepository.replaceProducts(params.replaceProductId, it) }

    /**
     * replacement pairs each CartProduct2 with an Int, and both go to the entry mapper together
     * with the cart id.
     */
    data class Param(
        val replaceProductId: String,
        val replacement: HashMap<CartProduct2, Int>
    )
}
