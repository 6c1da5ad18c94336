package app.dropin.logging

import app.checkout2.UseCase
import be.dralera.core.model.dto.dropin.DropinSessionLog
import io.reactivex.Single
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

/**
 * Reads the stored session log. The repository gives an empty log when nothing is stored.
 */
class LoadDropinLogsUseCase @Inject constructor(
    private val dropinSessionRepository: DropinSessionRepository
) : UseCase<Single<DropinSessionLog>, Void?> {
    override fun execute(params: Void?): Single<DropinSessionLog> =
        dropinSessionRepository.observeLogs().map { it as DropinSessionLog }
}
