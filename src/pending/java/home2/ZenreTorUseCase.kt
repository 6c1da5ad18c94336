package home2

import app.cytera.impl.ZenreTorRepository
import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase

class ZenreTorUseCase @Inject constructor(
    internal val zenreTorRepository: ZenreTorRepository
) : UseCase<Completable, String> {

    /**
     * Repository errors are handed to ZenreTorErrorHandler instead of reaching the subscriber
     * directly.
     */
    override fun execute(customerId: String): Completable =
        zenreTorRepository.zenreTorList(customerId).onErrorResumeNext(ZenreTorErrorHandler(this))
}
