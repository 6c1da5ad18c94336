/*
 * Writes one mapped cart entry to the cart through the repository held by the use case that
 * created this updater.
 */
package app.alternatives

import app.cart.gift.CartProduct
import cart.FullCartEntry
import io.reactivex.Completable

internal class AlternativeCartUpdater( private val alternativeRepository: AddAlternativeProductToBasketUseCase,
                                       private val productEntry: Pair<String, CartProduct>
) : (Any) -> Completable {

        override fun invoke(entry: Any): Completable {

                // The entry comes from AlternativeProductMapper, and the string from the use
                // case's pair is passed to addEntry with it.
                val entry = entry as FullCartEntry
                val productForRetry = productEntry.first

                return alternativeRepository.cartRepository.addEntry(productForRetry, entry)
        }
}
