/*
 * Caches one StaticComponentEntity in a BehaviorProcessor that starts with an empty OptionalValue
 * and replays the latest value to each subscriber. The Completable from getReceiptDetailUseCase
 * stores a new entity when it is subscribed.
 */
package app.injection10

import app.binding.combine.OptionalValue
import app.cms.entity.StaticComponentEntity
import app.forcepassword.DispatchRunnable
import receiptscache.ReceiptsCache
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor

class StateCache @Inject constructor() : ReceiptsCache {

    private val stateSubject = BehaviorProcessor.createDefault<OptionalValue<StaticComponentEntity>>(OptionalValue(null))



    override fun getReceiptsUseCase(): BehaviorProcessor<OptionalValue<StaticComponentEntity>> {
       return stateSubject
    }

    override fun getReceiptTypeUseCase(): Completable {
        // fromAction runs DispatchRunnable, given this cache and code 1, on each subscription, not
        // when this method is called.
        return Completable.fromAction(DispatchRunnable(this, 1))
    }

    override fun getReceiptDetailUseCase(
        staticComponentEntity: StaticComponentEntity
    ): Completable {
        // On subscription the entity becomes the cached state.
        return Completable.fromAction { stateSubject.onNext(OptionalValue(staticComponentEntity)) }
    }
}
