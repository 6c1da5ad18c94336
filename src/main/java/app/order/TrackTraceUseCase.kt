package app.order

import be.dralera.core.data.repository.orders.OrdersGraphQlRepository
import be.dralera.core.model.dto.order.TrackTrace
import common.runUseCase
import app.inject.factories.TrackTraceMapper
import app.checkout2.UseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TrackTraceUseCase @Inject constructor(
    private val ordersGraphQlRepository: OrdersGraphQlRepository,
    private val getTrackingMapRefreshIntervalUseCase: MapRefreshIntervalLoader,
    private val trackTraceMapper: TrackTraceMapper,
) : UseCase<aw0.h_2<TrackTrace>, String> {

    override fun execute(params: String): aw0.h_2<TrackTrace> {
        // The loaded value is used with TimeUnit.SECONDS below, so the loader must yield seconds,
        // not milliseconds.
        val refreshInterval = runUseCase(getTrackingMapRefreshIntervalUseCase) as aw0.x_2<Long>
        return pw0.o_2(refreshInterval) { updateTimeInterval: Long ->
            aw0.h_2.q(updateTimeInterval, TimeUnit.SECONDS)
                .p {
                    // A new tracking request is built for params on every tick rather than reused.
                    lw0.u0_2(
                        pw0.s_2(ordersGraphQlRepository.getTrackTrace(params), trackTraceMapper::map)
                            .q()
                            .u(1L, hw0.a_2.g)
                    )
                }
        }
    }
}
