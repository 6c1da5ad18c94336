/*
 * Asks the cart repository to refresh the cart and returns what that call returns; the input is
 * ignored.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import javax.inject.Inject

class CartRefreshUseCase @Inject constructor(val cartRepository: CartRepository) : UseCase<Any, Void?> {
  override fun execute(unused: Void?): Any {
    return cartRepository.refreshCart()
  }
}
