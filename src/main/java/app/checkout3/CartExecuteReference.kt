/*
 * Wraps a minimum-spend use case as a function that runs it on a user cart.
 */
package app.checkout3

import app.checkout5.MinimumSpendUseCase
import be.dralera.core.model.dto.cart.UserCart

internal class CartExecuteReference(private val receiver: MinimumSpendUseCase) : (UserCart) -> Any {
  override fun invoke(it: UserCart): Any {
    return receiver.execute(it)
  }
}
