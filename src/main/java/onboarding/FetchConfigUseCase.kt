/*
 * Delegates to the flow state source to mark account data as filled, and returns its Completable.
 */
package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase
import io.reactivex.Completable

class FetchConfigUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<Completable, Void?> {
    override fun execute(params: Void?) =
        userRepository.markAccountDataFilled()
}
