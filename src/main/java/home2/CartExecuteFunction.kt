/*
 * Exposes the use case's execute as a function from a user cart to a Completable.
 */
package home2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import app.homedashboard2.SelviVikUseCase

fun SelviVikUseCase.cartExecuteFunction(): (UserCart) -> Completable {
        return this::execute
    }
