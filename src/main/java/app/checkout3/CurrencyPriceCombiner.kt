/*
 * Combines a price and a currency, as an RxJava BiFunction, into a pair of the currency symbol and
 * the price.
 */
package app.checkout3

import be.dralera.core.model.reference.Currency
import io.reactivex.functions.BiFunction

class CurrencyPriceCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
  override fun apply(first: T1, second: T2): R {
    // Both casts are checked, so a second input that is not a Currency, or a first that is not a
    // Double, throws here.
    val currency = second as Currency
    val price = first as Double
    val symbol = currency.symbol
    return Pair(symbol, price) as R
  }
}
