/*
 * Delegates to the flow state source's resetTransitionFlow and returns its result unchanged.
 */
package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase

class ResetTransitionFlowUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<Any, Void?> {
    override fun execute(params: Void?) =
        userRepository.resetTransitionFlow()
}
