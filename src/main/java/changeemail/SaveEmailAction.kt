package changeemail

import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest

class SaveEmailAction(
    private val interactor: ChangeEmailInteractor,
    private val request: UpdateUserEmailRequest
) : Function0<aw0.b_2> {

    /**
     * Nothing is sent until this is invoked; each call sends the same request again.
     */
    override fun invoke(): aw0.b_2 = interactor.saveEmailUseCase.execute(request)
}
