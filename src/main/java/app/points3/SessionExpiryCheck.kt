package app.points3

import app.cart.gift.CartProduct2
import io.reactivex.Completable

/**
 * Runs when a product has just been added to the basket: an expired session is started again
 * first, then the product is kept as locally added so the session knows about it.
 */
class SessionExpiryCheck(
    private val holder: OfferUseCases,
    private val product: CartProduct2
) : (Int) -> Completable {
    override fun invoke(quantity: Int): Completable =
        holder.checkSessionExpiredUseCase.execute(null).flatMapCompletable { sessionExpired ->
            val saveProduct = holder.sessionValueUseCase.execute(product.mainData.code)
            if (sessionExpired) holder.startSessionUseCase.execute(null).andThen(saveProduct) else saveProduct
        }
}
