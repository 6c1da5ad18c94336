package app.telvivia

import javax.inject.Inject

/**
 * Groups the four Telvivia use cases so one injection supplies all of them.
 */
class TelviviaUseCases
@Inject
constructor(
    val activateTelviviaUseCase: ActivateTelviviaUseCase,
    val checkTelviviaActivatedUseCase: CheckTelviviaActivatedUseCase,
    val getNotificationsFlagUseCase: GetNotificationsFlagUseCase,
    val setNotificationsFlagUseCase: SetNotificationsFlagUseCase
)
