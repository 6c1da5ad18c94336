/*
 * Turns a cart code into a UserCart marked "current" and saves it as the user's cart.
 */
package registration2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class CartCodeToUserCart(
    val registration: RegistrationUseCase
) : (String) -> Completable {
    override fun invoke(code: String) =
        registration.cartService
            .updateUserCart(UserCart(code, "current"))
}
