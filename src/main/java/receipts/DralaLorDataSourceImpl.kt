/*
 * Wraps the receipt API so each call targets the "current" resource and rethrows failures in
 * mapped form. Every method builds the API stream and replaces any error with the ErrorMapper's
 * mapThrowable(throwable, null) result, emitted as a new error of the same Rx type. Both
 * properties are getters, so each read creates a fresh request stream.
 */
package receipts

import app.data2.ErrorMapper
import app.receipts2.DigitalReceipt
import be.dralera.data.digital.receipts.data.network.MyDralaLorApi
import receipts.request.DralaLorPeriodRequest
import receipts.request.SwitchReceiptTypeRequest
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class DralaLorDataSourceImpl @Inject constructor(
    private val api: MyDralaLorApi?,
    private val mapper: ErrorMapper?
) : DralaLorDataSource {
    override fun switchReceiptType(switchReceiptTypeRequest: SwitchReceiptTypeRequest): Completable? {
        // The Completable keeps its completion signal, and only errors pass through the mapper.
        return api!!.switchReceiptType("current", switchReceiptTypeRequest).onErrorResumeNext { throwable: Throwable -> Completable.error(mapper!!.mapThrowable(throwable, null)) }
    }

    override val generalDralaLor: Single<*>?
        get() = api!!.getGeneralDralaLor("current").onErrorResumeNext { throwable: Throwable -> Single.error(mapper!!.mapThrowable(throwable, null)) }

    /**
     * The request must be non-null, because its start and end dates become query arguments. The
     * first argument selects the versioned API media type.
     */
    override fun getIbizaDralaLor(request: DralaLorPeriodRequest?): Single<*>? {
        return api!!.getIbizaDralaLor(
                "application/vnd.adws.api.v2+json", "current",
                request!!.startDate, request.endDate
            ).onErrorResumeNext { throwable: Throwable -> Single.error(mapper!!.mapThrowable(throwable, null)) }
    }

    override val currentReceiptType: Single<*>?
        get() = api!!.getCurrentReceiptType("current").onErrorResumeNext { throwable: Throwable -> Single.error(mapper!!.mapThrowable(throwable, null)) }

    /**
     * The transaction, POS and store ids from the receipt's account transaction identify the
     * image. A missing POS date is sent as an empty string.
     */
    override fun getMyDralaLorImage(digitalReceipt: DigitalReceipt): Single<*>? {
        val accountTransaction = digitalReceipt.accountTransaction
        return api!!.getMyDralaLorImage(
                "current",
                accountTransaction.tranId,
                accountTransaction.posId,
                accountTransaction.storeId,
                digitalReceipt.posDate ?: ""
            ).onErrorResumeNext { throwable: Throwable -> Single.error(mapper!!.mapThrowable(throwable, null)) }
    }
}
