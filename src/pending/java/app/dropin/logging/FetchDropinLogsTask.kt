package app.dropin.logging

import androidx.lifecycle.LiveData
import app.checkout2.UseCase
import be.dralera.core.model.dto.dropin.DropinSessionLog
import javax.inject.Inject
import payment.checkout.DropinSessionRepository

class FetchDropinLogsTask @Inject constructor(
    val dropinLogsRepository: DropinSessionRepository
) : UseCase<LiveData<DropinSessionLog>, Void?> {
    /**
     * Returns the LiveData produced by the repository's clearLogs call. The input is ignored.
     */
    override fun execute(input: Void?): LiveData<DropinSessionLog> {
        return dropinLogsRepository.clearLogs()
    }
}
