/*
 * Passes an update response on only after the local user info refresh completes. If that refresh
 * fails, the Single ends with its error and the response is never emitted.
 */
package communication.preferences

import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse
import io.reactivex.Completable
import io.reactivex.Single
import app.usecase.executeUseCase

/**
 * Runs the local user info update, then emits the given [UpdatedJalreNoResponse].
 */
class PrefsUpdateMapper(
    private val interactor: SelroRelInteractor
) : (UpdatedJalreNoResponse) -> Single<UpdatedJalreNoResponse> {
    override fun invoke(prefs: UpdatedJalreNoResponse): Single<UpdatedJalreNoResponse> {
        return (executeUseCase(interactor.updateLocalUserInfoUseCase) as Completable).andThen(Single.just(prefs))
    }
}
