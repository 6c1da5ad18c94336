/*
 * Replaces one cart product with a set of products for a delivery slot. The slot and replacements
 * are first mapped to time-slot entries inside fromCallable, so that mapping runs only on
 * subscription. ReplacementFlow then maps cart updates to entries, and ReplacementSlotMapper
 * writes them to the cart and to checkout.
 */
package app.alternatives

import app.cart.facade.CartRepository
import app.cart.gift.CartProduct2
import app.soltatro.CartEntryMapper
import app.checkout2.UseCase
import app.di.ports.ReplacementMapper
import checkout3.CheckoutService
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Callable
import javax.inject.Inject

class ReplacementSlotUseCase @Inject constructor(
        val checkoutRepository: CheckoutService,
        val productToTimeSlotEntryMapper: ReplacementMapper,
        val cartRepository: CartRepository,
        val productToFullEntryMapper: CartEntryMapper
) : UseCase<Completable, ReplacementSlotUseCase.Param> {

        /**
         * replacements maps each product to an Int and is passed to both the time-slot mapper and
         * the cart entry mapper.
         */
        data class Param(
                val productToReplace: String,
                val replacements: HashMap<CartProduct2, Int>,
                val slot: String
        )

        override fun execute(params: Param): Completable {

        return Single.fromCallable(Callable {
                        return@Callable productToTimeSlotEntryMapper.map(ReplacementMapper.ReplacementParams(params.slot, params.replacements))

        }).flatMapCompletable(ReplacementFlow(this, params))
    }
}
