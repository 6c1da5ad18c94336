/*
 * Overwrites the stored last homepage session uid with an empty string and returns that write as a
 * Completable; the params are ignored.
 */
package home2

import app.callables.SessionRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class SessionLogoutUseCase @Inject constructor(private val sessionRepository: SessionRepository): UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable {
       return sessionRepository
            .setLastHomepageSessionUid("")
    }
}
