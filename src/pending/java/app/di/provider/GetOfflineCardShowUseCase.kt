package app.di.provider

import javax.inject.Inject
import repository.LocalStorageRepository

/**
 * Holds only the repository; OfflineCardShowContinuation reads the flag through it.
 */
class GetOfflineCardShowUseCase @Inject constructor(
    val localStorageRepository: LocalStorageRepository
)
