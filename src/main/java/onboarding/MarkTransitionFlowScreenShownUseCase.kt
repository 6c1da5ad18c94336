/*
 * Passes the given string to the flow state source's saveTransitionScreen and returns the
 * resulting Completable.
 */
package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase
import io.reactivex.Completable

class MarkTransitionFlowScreenShownUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<Completable, String> {
    override fun execute(params: String) =
        userRepository.saveTransitionScreen(params)
}
