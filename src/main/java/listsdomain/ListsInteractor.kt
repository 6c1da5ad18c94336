package listsdomain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Access to shopping lists from other screens.
 */
interface ListsInteractor {

    // Completes when the user may use lists; fails with AppException.UnauthorizedException for guests.
    fun checkAccess(): Completable

    // Emits whether the user is authorized, once the session state is known.
    val authorizationState: Single<Boolean>
}
