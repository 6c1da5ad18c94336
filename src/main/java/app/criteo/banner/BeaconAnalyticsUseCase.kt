package app.criteo.banner

import app.checkout2.UseCase
import io.reactivex.rxjava3.core.Completable
import criteo2.AnalyticsSender
import javax.inject.Inject

class BeaconAnalyticsUseCase @Inject constructor(
    private val beaconAnalyticsRepository: AnalyticsSender,
) : UseCase<Completable, String> {

    override fun execute(params: String): Completable {
        // A blank or empty beacon completes at once without calling the sender, so callers need no
        // check of their own.
        return if (!params.isNullOrBlank()) {
            // The sender is RxJava 2 and callers subscribe with RxJava 3, so the call is bridged
            // through its Flowable, which is a reactive-streams Publisher.
            Completable.fromPublisher(beaconAnalyticsRepository.sendAnalytics(params).toFlowable<Any>())
        } else {
            Completable.complete()
        }
    }
}
