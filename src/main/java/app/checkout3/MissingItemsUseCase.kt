/*
 * Passes each missing-items signal from the repository to MissingItemsDialogFunction, so callers
 * get an error carrying dialog text when items are missing; params is ignored.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import io.reactivex.Completable
import javax.inject.Inject

class MissingItemsUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    val stringRepository: StringProvider
) :
    UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable {
        return cartRepository.observeMissingItems()
            .flatMapCompletable(MissingItemsDialogFunction(this))
    }
}
