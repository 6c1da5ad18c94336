/*
 * Declares a Retrofit POST to a full URL given on each call; the Completable reports only success
 * or failure.
 */
package be.dralera.feature.criteo.data.retrofit

import androidx.annotation.Keep
import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Url

@Keep
interface CriteoBeaconAnalyticsApi {

    @POST
    fun sendAnalytics(@Url url: String?): Completable
}
