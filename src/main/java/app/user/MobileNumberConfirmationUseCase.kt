/*
 * Reports whether mobile-number password confirmation is switched on, read from a configuration
 * setting.
 */
package app.user

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Maybe
import javax.inject.Inject

class MobileNumberConfirmationUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Maybe<Boolean>, Void?> {
    override fun execute(param: Void?): Maybe<Boolean> {
        // Only text equal to "true", ignoring case, maps to true, and a missing setting yields
        // false.
        return configurationRepository.getSetting("mobile.number.password.confirmation.enabled")
            .map { it.toBoolean() }
            .defaultIfEmpty(false)
    }
}
