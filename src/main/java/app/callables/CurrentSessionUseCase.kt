/*
 * Use case that ignores its Void? parameter and returns the repository's session uid Maybe
 * unchanged.
 */
package app.callables

import app.checkout2.UseCase
import io.reactivex.Maybe
import javax.inject.Inject

class CurrentSessionUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) : UseCase<Maybe<String>, Void?> {
    override fun execute(params: Void?): Maybe<String> {
        return sessionRepository.getSessionUid()
    }
}
