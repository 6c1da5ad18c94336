package app.callables

import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import javax.inject.Inject

/**
 * Contains all the use cases related to session logic, mainly the entry point to the session usecases
 */
class SessionUseCases @Inject constructor(
    val startSessionUseCase: StartSessionUseCase,
    val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val currentSessionUseCase: CurrentSessionUseCase,
    val syncDataUseCase: SessionSyncUseCase
)
