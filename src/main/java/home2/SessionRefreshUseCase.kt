package home2

import app.callables.SessionRepository
import app.checkout2.UseCase
import common.CommonUtils
import io.reactivex.Single
import javax.inject.Inject

class SessionRefreshUseCase @Inject constructor(private val sessionRepository: SessionRepository) : UseCase<Single<Any>, Void?> {

    override fun execute(params: Void?): Single<Any> {

        return CommonUtils.zipWithSingle(
            sessionRepository.getSessionUid().toSingle(),
            sessionRepository.getLastHomepageSessionUid().toSingle()
        )
            .flatMap<Any> {
                // When the current session uid differs from the last homepage uid, the current uid
                // is stored as the last one and the previous last uid is emitted; when they match,
                // the current uid is emitted directly.
                if (it.first != it.second) {
                    sessionRepository.setLastHomepageSessionUid(it.first).toSingleDefault(it.second)
                } else {
                    Single.just(it.first)
                }
            }
    }
}
