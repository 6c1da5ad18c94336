package receipts

import app.cms.entity.StaticComponentEntity
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor

/**
 * Receipt state shared by the home teaser and the receipt screens.
 */
interface ReceiptsComponent {
    fun getReceiptsUseCase(): BehaviorProcessor<*>
    fun getReceiptTypeUseCase(): Completable
    fun getReceiptDetailUseCase(destination: StaticComponentEntity): Completable
}
