package home3

import app.loyalty.navigation.LoyaltyNavigator

/**
 * Callable that asks the loyalty navigator to step back once per invocation.
 */
class StepBackLoyaltyRef(private val receiver: LoyaltyNavigator) : Function0<Unit> {
    override operator fun invoke() = receiver.stepBack()
}
