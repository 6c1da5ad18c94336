/*
 * Turns each cart state that the cart source emits into Params with the given auth result and runs
 * the use case for it, merging every authorization into one Completable.
 */
package app.melnolio

import app.auth.result.AuthResult
import app.cart4.CartSource
import javax.inject.Inject

class Authorize3dsFlowBuilder @Inject constructor(
    private val authorize3dsUseCase: Authorize3dsUseCase,
    private val userCartHelper: CartSource
) {
    fun buildAuthorizeFlow(authorize3ds: AuthResult) = userCartHelper
        .observeCartState()
        .map {
            Authorize3dsUseCase.Params(it, authorize3ds)
        }
        .flatMapCompletable(authorize3dsUseCase::execute)
}
