/*
 * Exposes the repository's log clearing as a use case that takes no parameter.
 */
package app.dropin.logging

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

/**
 * Removes the stored session log.
 */
class ClearDropinLogsUseCase @Inject constructor(
    private val dropinSessionRepository: DropinSessionRepository
) : UseCase<Completable, Void?> {
    /**
     * The params argument is ignored, so null is fine.
     */
    override fun execute(params: Void?): Completable = dropinSessionRepository.clearLogs()
}
