package app.dropin.logging

import app.checkout2.UseCase
import javax.inject.Inject
import payment.checkout.ErrorHolder

class GetDropinErrorsUseCase @Inject constructor(val dropinErrorRepository: ErrorHolder) :
    UseCase<aw0.x_2<Throwable?>, Void?> {
    override fun buildUseCase(unused: Void?): aw0.x_2<Throwable?> {
        // Values are Throwable?, so observers must handle a null error.
        return dropinErrorRepository.observeError()
    }
}
