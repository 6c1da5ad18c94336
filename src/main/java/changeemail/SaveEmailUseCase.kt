package changeemail

import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import app.checkout2.UseCase
import javax.inject.Inject
import app.platform.StringProvider
import app.account.UserUpdateApi

import io.reactivex.Completable

class SaveEmailUseCase @Inject constructor(
    private val userRepository: UserUpdateApi,
    val validationErrorHandler: ValidationErrorHandler,
    val stringRepository: StringProvider
) : UseCase<Completable, UpdateUserEmailRequest> {

    /**
     * A new ErrorTransformer is made on every call. Every failure of updateUserEmail passes through
     * it before reaching subscribers.
     */
    override fun execute(params: UpdateUserEmailRequest): Completable {
        val errorTransformer = ErrorTransformer(this)
        return userRepository.updateUserEmail(params, true).onErrorResumeNext({ errorTransformer(it) })
    }
}
