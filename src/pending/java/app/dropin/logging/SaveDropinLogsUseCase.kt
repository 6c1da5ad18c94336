package app.dropin.logging

import app.checkout2.UseCase
import be.dralera.core.model.dto.dropin.DropinSessionLog
import io.reactivex.Completable
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

/**
 * Stores the given session log in place of the previous one.
 */
class SaveDropinLogsUseCase @Inject constructor(
    private val dropinSessionRepository: DropinSessionRepository
) : UseCase<Completable, DropinSessionLog> {
    override fun execute(params: DropinSessionLog): Completable = dropinSessionRepository.saveLog(params)
}
