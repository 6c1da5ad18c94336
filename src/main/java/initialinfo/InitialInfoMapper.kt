/*
 * Turns one initial-info response into a Completable that stores each part through the repository.
 * The configurations, ref data, benefits and the whole response go to runnables, and each runs
 * only when its fromAction Completable is subscribed. Delivery types and earn-points configs are
 * saved through their own repositories. The delivery-types save starts a performance trace when it
 * is subscribed and runs a dispatch runnable when it completes.
 */
package initialinfo

import app.di.providers.TaskRunnable
import app.di.providers2.DispatchRunnable
import app.forcepassword.DispatchRunnable as ForcePasswordDispatchRunnable
import app.homepage.MultiActionRunnable
import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import io.reactivex.Completable
import io.reactivex.functions.Consumer

class InitialInfoMapper(val repository: InitialInfoRepositoryImpl) : (InitialInfoResponse) -> Completable {

    override fun invoke(response: InitialInfoResponse): Completable {
        val completables = listOf(Completable.fromAction(TaskRunnable(3, repository, response.configurations)),
                Completable.fromAction(DispatchRunnable(5, repository, response.refData)),
                repository.localDeliveryRepository
                        .saveDeliveryTypes(response.deliveryTypes.deliveryTypes)
                        .doOnSubscribe(Consumer(SaveDeliveryTypesAction(repository)))
                        .doOnComplete(ForcePasswordDispatchRunnable(repository, 3)),
                Completable.fromAction(DispatchRunnable(4, repository, response.benefits)),
                Completable.fromAction(MultiActionRunnable(2, repository, response)),
                repository.earnPointsActionConfigsRepository.saveEarnPointsConfigs(response.earnPointsActionConfigs.configs)
        )
        // merge subscribes to all six rather than chaining them. It completes once every part
        // completes and fails on the first error.
        return Completable.merge(completables)
    }
}
