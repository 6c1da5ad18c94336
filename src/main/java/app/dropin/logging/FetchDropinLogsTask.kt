package app.dropin.logging

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

class FetchDropinLogsTask @Inject constructor(
    val dropinLogsRepository: DropinSessionRepository
) : UseCase<Completable, Void?> {
    /**
     * Returns the repository's clearLogs call, which empties the stored session log. The input is
     * ignored.
     */
    override fun execute(input: Void?): Completable {
        return dropinLogsRepository.clearLogs()
    }
}
