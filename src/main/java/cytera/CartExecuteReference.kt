/*
 * Turns a cart into the Single that the list use case's execute call returns for it.
 */
package cytera

import be.dralera.core.model.dto.cart.UserCart
import zenretor.presentation.ZenreTorListUseCase
import io.reactivex.Single

internal class CartExecuteReference(
  private val receiver: ZenreTorListUseCase
) : (UserCart) -> Single<*> {

  override fun invoke(cart: UserCart): Single<*> {
    return receiver.execute(cart)
  }
}
