/*
 * Carries the injected local storage repository; OfflineCardShowContinuation reads its offline
 * card flag.
 */
package app.di.provider

import javax.inject.Inject
import app.provider.LocalStorageRepository

class GetOfflineCardShowUseCase @Inject constructor(
    val localStorageRepository: LocalStorageRepository
)
