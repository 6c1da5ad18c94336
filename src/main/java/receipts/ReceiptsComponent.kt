package receipts

import app.cms.entity.StaticComponentEntity
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor

/**
 * Every use case is nullable, so callers must handle a component without it.
 */
interface ReceiptsComponent {
    val getReceiptsUseCase: BehaviorProcessor<*>?
    val getReceiptTypeUseCase: Completable?
    fun getReceiptDetailUseCase(destination: StaticComponentEntity?): Completable?
}
