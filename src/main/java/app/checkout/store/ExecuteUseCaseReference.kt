/*
 * Adapts a CheckoutStoreUseCase into a plain function from a UserCart to a Maybe, so it can be
 * passed where a function is expected; each call goes straight to execute with the given cart.
 */
package app.checkout.store

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Maybe

    class ExecuteUseCaseReference(private val useCase: CheckoutStoreUseCase) :
        Function1<UserCart, Maybe<*>> {
        override fun invoke(it: UserCart) = useCase.execute(it)
    }
