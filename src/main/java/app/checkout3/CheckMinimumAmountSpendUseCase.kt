/*
 * Decides whether checkout may go on by comparing money amounts. The user cart is read first, then
 * the repository's cart total and the minimum for that cart are fetched together, and their
 * comparison ends the Completable.
 */
package app.checkout3

import app.address.error.AppException
import app.cart.facade.CartRepository
import app.cart4.CartSource
import app.checkout2.UseCase
import app.checkout5.MinimumSpendUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Completes when the cart total reaches the checkout's minimum spend; otherwise fails with
 * MinimumAmountNotSpendException, so the checkout can show the minimum-spend dialog.
 */
class CheckMinimumAmountSpendUseCase @Inject constructor(
    private val userCartHelper: CartSource,
    private val cartRepository: CartRepository,
    private val getMinimumAmountUseCase: MinimumSpendUseCase
) : UseCase<Completable, Void?> {

    /**
     * The cart must come first because the minimum is computed for it, and an error from any
     * source fails the Completable. Equal amounts pass: a total of 20.0 against a minimum of 20.0
     * completes.
     */
    override fun execute(params: Void?): Completable =
        userCartHelper.getUserCart()
            .flatMap { cart ->
                Single.zip(
                    cartRepository.getCartTotal(),
                    getMinimumAmountUseCase.execute(cart),
                    BiFunction<Double, Double, Pair<Double, Double>> { total, minimum -> total to minimum }
                )
            }
            .flatMapCompletable { (total, minimum) ->
                if (total >= minimum) Completable.complete()
                else Completable.error(AppException.MinimumAmountNotSpendException())
            }
}
