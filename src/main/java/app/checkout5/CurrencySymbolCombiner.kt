/*
 * Combines an amount and a currency into a pair of the currency symbol and that amount.
 */
package app.checkout5

import be.dralera.core.model.reference.Currency
import io.reactivex.functions.BiFunction

class CurrencySymbolCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(first: T1 & Any, second: T2 & Any) = Pair((second as Currency).symbol, first as Double) as (R & Any)
}
