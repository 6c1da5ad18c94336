package be.dralera.feature.criteo.data.retrofit

import androidx.annotation.Keep
import reactive.Completable
import httpannotations.POST
import httpannotations.Nullable

@Keep
interface CriteoBeaconAnalyticsApi {

    @POST
    fun sendAnalytics(@Nullable url: String?): Completable
}
