package be.dralera.core.data.repository.orders

import androidx.annotation.Keep
import io.reactivex.Single
import glide.GetTrackAndTraceInfoQuery
import com.apollographql.apollo3.api.ApolloResponse

@Keep
interface OrdersGraphQlRepository {
    /**
     * The result arrives wrapped in ApolloResponse rather than as bare TrackAndTraceData.
     */
    fun getTrackTrace(trackingDeviceId: String): Single<ApolloResponse<GetTrackAndTraceInfoQuery.TrackAndTraceData>>
}
