package synomex.interactor2

import app.cart3.CartCodeLoader
import app.cart3.CartLookupUseCase
import app.ui.textfield.accessLabel
import io.reactivex.Maybe
import be.dralera.core.model.dto.cart.UserCart
import cart.AmendedCartState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserCartProvider @Inject constructor(
    val checkLoginStateUseCase: LoginStateChecker,
    val getAmendedCartStateUseCase: CartLookupUseCase,
    val createCartUseCase: CartCodeLoader
) {

    // The cart look-ups block, so they run on the IO threads.
    suspend fun getUserCart(): UserCart = withContext(Dispatchers.IO) {
        // Read once, so the form type and any fallback cart use the same login state.
        val isLoggedIn = checkLoginStateUseCase.isLoggedIn()
        val formType = isLoggedIn.accessLabel()

        // Falls back to a newly created cart when no amended cart state exists
        @Suppress("UNCHECKED_CAST")
        val amendedCartState = (getAmendedCartStateUseCase.execute(formType) as Maybe<AmendedCartState>).blockingGet()
            ?: AmendedCartState(
                createCartUseCase.loadCartCode(
                    isPickup = isLoggedIn
                ).blockingGet()!!,
                false
            )

        // cartId and the amended flag come from the found state. For a new cart the flag is false.
        UserCart(amendedCartState.cartId, formType, amendedCartState.isAmended)
    }
}
