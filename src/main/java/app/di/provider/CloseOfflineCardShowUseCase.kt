/*
 * Delegates to the local storage repository to close the offline card, with no other logic.
 */
package app.di.provider

import javax.inject.Inject
import app.provider.LocalStorageRepository

class CloseOfflineCardShowUseCase @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) {
    suspend operator fun invoke() {
        localStorageRepository.closeOfflineCard()
    }
}
