package app.dropin.logging

import app.checkout2.UseCase
import javax.inject.Inject
import payment.checkout.ErrorHolder

class GetDropinErrorsUseCase @Inject constructor(val dropinErrorRepository: ErrorHolder) :
    UseCase<Throwable?, Void?> {
    override fun execute(unused: Void?): Throwable? {
        // The value is Throwable?, so callers must handle a null error.
        return dropinErrorRepository.getError()
    }
}
