/*
 * Exposes the repository's stored drop-in session log as a Single by casting the result of
 * observeLogs. The parameter is unused, so callers can pass null.
 */
package app.dropin.logging

import app.checkout2.UseCase
import be.dralera.core.model.dto.dropin.DropinSessionLog
import io.reactivex.Single
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

class LoadDropinLogsUseCase @Inject constructor(val dropinLogsRepository: DropinSessionRepository) :
    UseCase<Single<DropinSessionLog>, Void?> {
    override fun execute(unused: Void?): Single<DropinSessionLog> {
        return dropinLogsRepository.observeLogs() as Single<DropinSessionLog>
    }
}
