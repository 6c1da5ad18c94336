/*
 * Groups the free-gift use case and the status-update use case for injection together.
 */
package app.cart.usecases

import javax.inject.Inject

class DraneLioCoordinator @Inject constructor(
    val draneLioUseCase: FreeGiftUseCase,
    val updateDraneLioStatusUseCase: UpdateDraneLioStatusUseCase
)
