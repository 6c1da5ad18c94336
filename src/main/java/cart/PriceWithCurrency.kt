/*
 * Mutable total and currency; total defaults to 0.0, currency has no default.
 */
package cart

data class PriceWithCurrency(var totalPrice: Double = 0.0, var currency: String)
