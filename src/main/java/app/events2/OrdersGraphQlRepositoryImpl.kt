/*
 * Fetches track-and-trace data for a tracking device id with the Apollo client bound under the
 * name gql_network_client, exposing the query as an RxJava 2 Single. Failures are replaced by
 * ErrorMapper's mapped throwable.
 */
package app.events2

import app.data2.ErrorMapper
import be.dralera.core.data.repository.orders.OrdersGraphQlRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.rx2.Rx2Apollo
import glide.GetTrackAndTraceInfoQuery
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class OrdersGraphQlRepositoryImpl @Inject constructor(
    @Named("gql_network_client")
    private val apolloClient: ApolloClient,
    private val errorHandler: ErrorMapper
) : OrdersGraphQlRepository {

    override fun getTrackTrace(trackingDeviceId: String): Single<ApolloResponse<GetTrackAndTraceInfoQuery.TrackAndTraceData>> {
        // Only errors signalled on the stream pass through the mapping; whatever arrives inside a
        // successful ApolloResponse is emitted as is.
        return Rx2Apollo.single(apolloClient.query(GetTrackAndTraceInfoQuery(trackingDeviceId)))
            .onErrorResumeNext { error: Throwable ->
                Single.error(errorHandler.mapThrowable(error, null))
            }
    }
}
