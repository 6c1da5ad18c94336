package be.dralera.core.data.repository.orders

import androidx.annotation.Keep
import io.reactivex.Single
import glide.GetTrackAndTraceInfoQuery
import graphql.response.MapperInput

@Keep
interface OrdersGraphQlRepository {
    /**
     * The result arrives wrapped in MapperInput rather than as bare TrackAndTraceData.
     */
    fun getTrackTrace(trackingDeviceId: String): Single<MapperInput<GetTrackAndTraceInfoQuery.TrackAndTraceData>>
}
