/*
 * Formats a cart total and its currency into a display label, using the owning use case's price
 * formatter and the app's currency format string.
 */
package app.checkout3

import be.dralera.my.R
import cart.PriceWithCurrency

internal class PriceLabelFormatter(private val owner: CartPriceLabelUseCase) : (PriceWithCurrency) -> String {
  override fun invoke(it: PriceWithCurrency): String {
    val stringRepository = owner.stringRepository
    return stringRepository.getFormattedString(R.string.application_currency_format, it.currency, owner.priceFormatter.format2(it.totalPrice))
  }
}
