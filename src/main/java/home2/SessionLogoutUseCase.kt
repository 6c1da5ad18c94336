package home2

import app.callables.SessionRepository
import app.checkout2.UseCase
import javax.inject.Inject

class SessionLogoutUseCase @Inject constructor(private val sessionRepository: SessionRepository): UseCase<Any, Void?> {

    override fun execute(params: Void?): Any {
       // Overwrites the last homepage session uid that SessionRefreshUseCase compares against.
       return sessionRepository
            .setLastHomepageSessionUid("")
    }
}
