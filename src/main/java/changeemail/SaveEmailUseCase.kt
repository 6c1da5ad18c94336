package changeemail

import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import app.checkout2.UseCase
import javax.inject.Inject
import app.platform.StringProvider
import app.account.UserUpdateApi

class SaveEmailUseCase @Inject constructor(
    private val userRepository: UserUpdateApi,
    val validationErrorHandler: ValidationErrorHandler,
    val stringRepository: StringProvider
) : UseCase<aw0.b_2, UpdateUserEmailRequest> {

    /**
     * A new ErrorTransformer is made on every call. Every failure of updateEmail passes through it
     * before reaching subscribers.
     */
    override fun execute(params: UpdateUserEmailRequest): kw0.q_2 {
        val errorTransformer = ErrorTransformer(this)
        return kw0.q_2(userRepository.updateEmail(params, true), { errorTransformer(it) })
    }
}
