/*
 * Maps the repository's cart total price stream into formatted price labels, one label for each
 * emitted total.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import pricing.PriceFormatter
import javax.inject.Inject

class CartPriceLabelUseCase @Inject constructor(
  val cartRepository: CartRepository,
  val priceFormatter: PriceFormatter,
  val stringRepository: StringProvider
) : UseCase<Any, Void?> {
  override fun execute(e: Void?): Any {
    val cartTotalPrice = cartRepository.observeCartTotalPrice()
    // Each total goes through PriceLabelFormatter, which reads this use case's price formatter and
    // string provider.
    return cartTotalPrice.map(PriceLabelFormatter(this))
  }
}
