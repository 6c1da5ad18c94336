package home2

import app.cytera.impl.ZenreTorRepository
import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase

class ZenreTorUseCase @Inject constructor(
    internal val zenreTorRepository: ZenreTorRepository
) : UseCase<Completable, String> {

    /**
     * The customer's banner is fetched and stored. When that fails, the stored banners are
     * removed, so no stale banner stays on the home page, and the load completes.
     */
    override fun execute(customerId: String): Completable =
        zenreTorRepository.deactivateZenreTor(customerId).onErrorResumeNext { zenreTorRepository.clearCyteRa() }
}
