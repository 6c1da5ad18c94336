package criteo2

import be.dralera.feature.criteo.data.retrofit.CriteoBeaconAnalyticsApi
import io.reactivex.Completable
import javax.inject.Inject

class CriteoBeaconAnalyticsSender @Inject constructor(
    private val api: CriteoBeaconAnalyticsApi
) : AnalyticsSender {

    /**
     * send analytics
     * @param url - request url string
     * @return Completable
     */
    override fun sendAnalytics(url: String): Completable {
        // Passes url to the API unchanged, with no retry or scheduler applied here.
        return api.sendAnalytics(url)
    }
}
