package cart2

import app.cart.gift.OperationState
import app.module.LogSink
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject

class ProposePackageDataProcessor(
    val cartRepository: QuantityChangeAction,
    scheduler: Scheduler,
    val analyticsTracker: LogSink,
    val productCatalogUseCase: ProductCatalogUseCase,
) {
    val promoCodeSubject = PublishSubject.create<String>()
    /**
     * Starts as a success for an empty code with size 1, so new subscribers receive a value
     * immediately.
     */
    val stateSubject = BehaviorSubject.createDefault<OperationState>(
        OperationState.SuccessState(
            productId = "",
            selectedPackage = 1,
            availablePackage = 1,
            packageSizes = null,
        ),
    )
    val removedIdsSubject = BehaviorSubject.createDefault(listOf<String>())
    val pendingCodes = mutableListOf<String>()
    val productCodes = mutableListOf<String>()
    val lock = Any()

    /**
     * One pipeline per processor; switchMapSingle drops an unfinished lookup when a newer code
     * arrives.
     */
    init {
        promoCodeSubject
            .observeOn(scheduler)
            .doOnNext(CartEntryEmitter(emitter = this))
            .switchMapSingle(ProductIdLookup(this))
            .switchMapSingle(ProductDetailsMapper(this))
            .doOnError(ProcessorErrorHandler(processor = this))
            .onErrorResumeNext(ErrorToResultMapper)
            // Resubscribe after an error so later requests are still handled
            .retry()
            .subscribe(ProductDetailsUpdateHandler(this))
    }

    /**
     * Queues [productId] as pending and sends it down the pipeline; ProductDetailsUpdateHandler
     * takes it off both lists once its details arrive.
     */
    fun process(productId: String) {
        synchronized(lock) {
            productCodes.add(productId)
            pendingCodes.add(productId)
            // Subscribers of removedIdsSubject track the pending codes, so the new one is published too.
            removedIdsSubject.onNext(pendingCodes.toList())
        }
        promoCodeSubject.onNext(productId)
    }
}
