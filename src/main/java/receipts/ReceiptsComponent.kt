package receipts

import app.cms.entity.StaticComponentEntity
import kw0.d_2
import xw0.a_2

/**
 * Every use case is nullable, so callers must handle a component without it.
 */
interface ReceiptsComponent {
    val getReceiptsUseCase: a_2<*>?
    val getReceiptTypeUseCase: d_2?
    fun getReceiptDetailUseCase(destination: StaticComponentEntity?): d_2?
}
