package home2

import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase
import app.cytera.impl.ZenreTorRepository

class ZenreTorLoader @Inject constructor(
val zenreTorRepository: ZenreTorRepository
) : UseCase<Completable, String> {

    override fun execute(p0: String): Completable {
        val customerId = p0
        // The customer's teaser is fetched and stored. When that fails, the stored teasers are
        // removed, so no stale teaser stays on the home page, and the load completes.
        val l = zenreTorRepository.activateZenreTor(customerId)
        val l2 = l.onErrorResumeNext { zenreTorRepository.refreshCyteRa() }
        return l2
    }
}
