package be.dralera.feature.criteo.data.retrofit

import androidx.annotation.Keep
import io.reactivex.Completable
import retrofit2.http.POST
import androidx.annotation.Nullable

@Keep
interface CriteoBeaconAnalyticsApi {

    @POST
    fun sendAnalytics(@Nullable url: String?): Completable
}
