/*
 * Persists the given DropinSessionLog by delegating to the repository's saveLog, and returns the
 * repository's Completable unchanged.
 */
package app.dropin.logging

import app.checkout2.UseCase
import be.dralera.core.model.dto.dropin.DropinSessionLog
import io.reactivex.Completable
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

class SaveDropinLogsUseCase @Inject constructor(val dropinLogsRepository: DropinSessionRepository) :
    UseCase<Completable, DropinSessionLog> {
    override fun execute(params: DropinSessionLog): Completable {
        return dropinLogsRepository.saveLog(params)
    }
}
