/*
 * Delegates to the flow state source to skip the transition, and returns that result unchanged.
 */
package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase

class FetchSessionUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<Any, Void?> {
    override fun execute(params: Void?) =
        userRepository.skipTransition()
}
