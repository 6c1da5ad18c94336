/*
 * Reads whether account data was marked filled. If the flow state source completes with no value,
 * it emits false.
 */
package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase
import io.reactivex.Single

class ResetFlagUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<Single<Boolean>, Void?> {
    override fun execute(params: Void?) =
        userRepository.observeAccountDataFilled().toSingle(false)
}
