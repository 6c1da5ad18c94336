package app.dropin.logging

import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject
import payment.checkout.ErrorHolder

class GetDropinErrorsUseCase @Inject constructor(val dropinErrorRepository: ErrorHolder) :
    UseCase<Single<Throwable?>, Void?> {
    override fun buildUseCase(unused: Void?): Single<Throwable?> {
        // Values are Throwable?, so observers must handle a null error.
        return dropinErrorRepository.observeError()
    }
}
