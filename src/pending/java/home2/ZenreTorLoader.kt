package home2

import javax.inject.Inject
import app.checkout2.UseCase
import app.cytera.impl.ZenreTorRepository
import app.envconfig.CallbackAdapter

class ZenreTorLoader @Inject constructor(
val zenreTorRepository: ZenreTorRepository
) : UseCase<Any, String> {

    override fun execute(p0: String): Any {
        val customerId = p0
        // Activation is requested for the given customer id, and ActivatedOfferMapper receives
        // this loader to shape the result.
        val l = zenreTorRepository.activateZenreTor(customerId)
        val l1 = ActivatedOfferMapper(this)
        val m = CallbackAdapter(11, l1)
        val l2 = l.onErrorResumeNext(m)
        return l2
    }
}
