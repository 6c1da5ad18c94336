/*
 * Provides an injected repository that fetches initial info from the API and, through
 * InitialInfoMapper, writes the parts to local stores. The mapper reads this class's public
 * fields, such as localDeliveryRepository, performanceMonitor and
 * earnPointsActionConfigsRepository, so these fields must stay reachable from it.
 */
package initialinfo

import android.content.Context
import app.data2.JsonReader2
import app.delivery2.LocalDeliveryRepository
import app.earnpoints.data.EarnPointsRepository
import app.performance.trace.PerformanceTracer
import app.scope.DateFormatting
import app.storage.KeyValueStorage
import be.dralera.core.data.network.retrofit.InitialInfoApi
import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import javax.inject.Inject

class InitialInfoRepositoryImpl @Inject constructor(
    val initialInfoApi: InitialInfoApi,
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2,
    val localDeliveryRepository: LocalDeliveryRepository,
    val performanceMonitor: PerformanceTracer,
    val context: Context,
    val timeFormatter: DateFormatting,
    val earnPointsActionConfigsRepository: EarnPointsRepository
) : InitialInfoRepository {

    /**
     * When the API Single succeeds, a fresh InitialInfoMapper maps its response. If the Single
     * fails, the error ends the Completable and nothing is saved.
     */
    override fun observeInitialInfo(): SingleFlatMapCompletable<InitialInfoResponse> {
        return SingleFlatMapCompletable(initialInfoApi.getInitialInfo(),
                Function(InitialInfoMapper(this)))
    }
}
