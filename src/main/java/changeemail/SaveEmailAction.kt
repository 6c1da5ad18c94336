/*
 * Wraps a fixed request. Each invoke returns the Completable from the interactor's
 * SaveEmailUseCase for that request.
 */
package changeemail

import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest

import io.reactivex.Completable

class SaveEmailAction(
    private val interactor: ChangeEmailInteractor,
    private val request: UpdateUserEmailRequest
) : Function0<Completable> {

    override fun invoke(): Completable = interactor.saveEmailUseCase.execute(request)
}
