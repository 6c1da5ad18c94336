/*
 * Polls track-and-trace data for the given string. The refresh interval in seconds is resolved
 * once, and each interval tick then triggers a GraphQL fetch mapped to TrackTrace.
 */
package app.order

import be.dralera.core.data.repository.orders.OrdersGraphQlRepository
import be.dralera.core.model.dto.order.TrackTrace
import app.usecase.resolve
import app.inject.factories.TrackTraceMapper
import app.checkout2.UseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Flowable
import io.reactivex.Single

class TrackTraceUseCase @Inject constructor(
    private val ordersGraphQlRepository: OrdersGraphQlRepository,
    private val getTrackingMapRefreshIntervalUseCase: MapRefreshIntervalLoader,
    private val trackTraceMapper: TrackTraceMapper,
) : UseCase<Flowable<TrackTrace>, String> {

    override fun execute(params: String): Flowable<TrackTrace> {
        val refreshInterval: Single<Long> = resolve(getTrackingMapRefreshIntervalUseCase)
        // The first fetch happens only after one full interval, because Flowable.interval waits
        // before its first tick; flatMap lets fetches overlap when one outlasts the interval.
        return refreshInterval.flatMapPublisher { updateTimeInterval: Long ->
            Flowable.interval(updateTimeInterval, TimeUnit.SECONDS)
                .flatMap {
                    // Each fetch is retried once, and a second failure ends the whole stream.
                    ordersGraphQlRepository.getTrackTrace(params).map(trackTraceMapper::map)
                        .toFlowable()
                        .retry(1L)
                        .onBackpressureLatest()
                }
        }
    }
}
