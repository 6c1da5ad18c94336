/*
 * Reads whether the transition was skipped. If the source completes without a value, it emits
 * false.
 */
package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase

class ClearCacheUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<Any, Void?> {
    override fun execute(params: Void?) =
        userRepository.observeTransitionSkipped().toSingle(false)
}
