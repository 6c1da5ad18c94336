package receipts

import app.receipts2.DigitalReceipt
import kw0.q_2
import pw0.v_2
import receipts.request.DralaLorPeriodRequest
import receipts.request.SwitchReceiptTypeRequest

/**
 * The return types are nullable, so callers must null-check them, even though the implementation
 * always returns an instance.
 */
interface DralaLorDataSource {
    fun switchReceiptType(switchReceiptTypeRequest: SwitchReceiptTypeRequest): q_2?
    val generalDralaLor: v_2<*>?
    fun getIbizaDralaLor(request: DralaLorPeriodRequest?): v_2<*>?
    val currentReceiptType: v_2<*>?
    fun getMyDralaLorImage(digitalReceipt: DigitalReceipt): v_2<*>?
}
