/*
 * Empties the injected ErrorHolder each time it is executed; the input is ignored and nothing is
 * returned.
 */
package app.dropin.logging

import app.checkout2.UseCase
import javax.inject.Inject
import payment.checkout.ErrorHolder

class ClearDropinErrorTask @Inject constructor(
    val dropinErrorRepository: ErrorHolder
) : UseCase<Unit, Void?> {
    override fun execute(input: Void?): Unit {
        dropinErrorRepository.clear()
    }
}
