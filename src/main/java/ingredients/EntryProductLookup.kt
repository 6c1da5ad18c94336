/*
 * Checks session expiry, lets SessionExpiredHandler restart the session and sync when expired,
 * then emits the same entry unchanged.
 */
package ingredients

import io.reactivex.Single

class EntryProductLookup(private val interactor: IngredientsProductInteractor) : Function1<Map.Entry<String, Int>, Single<Map.Entry<String, Int>>> {

    override fun invoke(entry: Map.Entry<String, Int>) =
            interactor.checkIsSessionExpiredUseCase.execute(null).flatMapCompletable(SessionExpiredHandler(interactor)).toSingleDefault(entry)
}
