/*
 * Turns cart details into a one-item stream holding the digital wallet's current balance.
 */
package app.checkout3

import cart.CartDetails
import io.reactivex.Flowable

internal object CartDetailsMapper : (CartDetails) -> Flowable<String> {
  override fun invoke(cartDetails: CartDetails): Flowable<String> {
    return Flowable.just(cartDetails.digitalWalletCurrentBalance)
  }
}
