package home3

import app.address.error.AppException
import domain.auth.GuestStatusUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import listsdomain.ListsInteractor
import javax.inject.Inject

/**
 * Lists are for signed-in users only; a guest is refused with UnauthorizedException.
 */
class HomeListsInteractor @Inject constructor(
    private val guestStatusUseCase: GuestStatusUseCase
) : ListsInteractor {

    override fun checkAccess(): Completable = authorizationState.flatMapCompletable { authorized ->
        if (authorized) Completable.complete() else Completable.error(AppException.UnauthorizedException())
    }

    // The use case answers true for a signed-in (non-guest) account.
    override val authorizationState: Single<Boolean>
        get() = Single.fromPublisher(guestStatusUseCase.execute(null).toFlowable())
}
