/*
 * Stores a throwable in the shared ErrorHolder through setError, where GetDropinErrorsUseCase
 * reads it back with getError.
 */
package app.dropin.logging

import app.checkout2.UseCase
import javax.inject.Inject
import payment.checkout.ErrorHolder

class LogDropinErrorUseCase @Inject constructor(val dropinErrorRepository: ErrorHolder) :
    UseCase<Unit, Throwable> {
    override fun execute(params: Throwable): Unit {
        dropinErrorRepository.setError(params)
    }
}
