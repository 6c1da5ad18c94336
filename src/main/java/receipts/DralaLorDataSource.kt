/*
 * Contract for the receipt data calls. It covers switching the receipt type, general and
 * period-limited receipt lists, the current type and a receipt image, all returned as Rx streams.
 */
package receipts

import app.receipts2.DigitalReceipt
import receipts.request.DralaLorPeriodRequest
import receipts.request.SwitchReceiptTypeRequest

import io.reactivex.Completable
import io.reactivex.Single

interface DralaLorDataSource {
    fun switchReceiptType(switchReceiptTypeRequest: SwitchReceiptTypeRequest): Completable?
    val generalDralaLor: Single<*>?
    fun getIbizaDralaLor(request: DralaLorPeriodRequest?): Single<*>?
    val currentReceiptType: Single<*>?
    fun getMyDralaLorImage(digitalReceipt: DigitalReceipt): Single<*>?
}
