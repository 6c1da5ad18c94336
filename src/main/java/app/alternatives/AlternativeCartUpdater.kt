package app.alternatives

import app.cart.gift.CartProduct
import aw0.b_2
import cart.FullCartEntry

internal class AlternativeCartUpdater( private val alternativeRepository: AlternativeProductsUseCase,
                                       private val productEntry: Pair<String, CartProduct>
) : (Any) -> b_2 {

        override fun invoke(entry: Any): b_2 {

                val entry = entry as FullCartEntry
                // addEntry receives the pair's first element as its key, together with the entry
                // built by AlternativeProductMapper.
                val productForRetry = productEntry.first

                return alternativeRepository.cartRepository.addEntry(productForRetry, entry)
        }
}
