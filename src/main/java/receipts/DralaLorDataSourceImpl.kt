package receipts

import app.checkout.store.FunctionAdapter
import app.data2.ErrorMapper
import app.talsarel.FunctionWrapper
import app.productdetails.FunctionDispatcherMapper
import app.receipts2.DigitalReceipt
import aw0.b_2
import aw0.x_2
import be.dralera.data.digital.receipts.data.network.MyDralaLorApi
import kw0.q_2
import pw0.v_2
import receipts.request.DralaLorPeriodRequest
import receipts.request.SwitchReceiptTypeRequest
import javax.inject.Inject

/**
 * api and mapper are nullable, yet every member dereferences them with !!. A null injection
 * therefore throws NullPointerException when a method runs, not at construction.
 */
class DralaLorDataSourceImpl @Inject constructor(
    private val api: MyDralaLorApi?,
    private val mapper: ErrorMapper?
) : DralaLorDataSource {
    override fun switchReceiptType(switchReceiptTypeRequest: SwitchReceiptTypeRequest): q_2? {
        // Failures are passed through mapper.mapThrowable, so subscribers receive mapped errors
        // instead of raw network exceptions.
        return q_2(
            api!!.switchReceiptType("current", switchReceiptTypeRequest),
            FunctionWrapper(0, { throwable: Throwable -> b_2.i(mapper!!.mapThrowable(throwable, null)) })
        )
    }

    override val generalDralaLor: v_2<*>?
        get() = v_2(
            api!!.getGeneralDralaLor("current"),
            FunctionAdapter(25, { throwable: Throwable -> x_2.i<Any>(mapper!!.mapThrowable(throwable, null)) }))

    /**
     * A null request throws NullPointerException even though the parameter type allows null.
     */
    override fun getIbizaDralaLor(request: DralaLorPeriodRequest?): v_2<*>? {
        return v_2(
            api!!.getIbizaDralaLor(
                "application/vnd.adws.api.v2+json", "current",
                request!!.startDate, request.endDate
            ),
            FunctionAdapter(26, { throwable: Throwable -> x_2.i<Any>(mapper!!.mapThrowable(throwable, null)) }))
    }

    override val currentReceiptType: v_2<*>?
        get() = v_2(
            api!!.getCurrentReceiptType("current"),
            FunctionDispatcherMapper(4, { throwable: Throwable -> x_2.i<Any>(mapper!!.mapThrowable(throwable, null)) }))

    /**
     * A missing posDate is sent as an empty string rather than null. tranId, posId and storeId are
     * passed as they are.
     */
    override fun getMyDralaLorImage(digitalReceipt: DigitalReceipt): v_2<*>? {
        val accountTransaction = digitalReceipt.accountTransaction
        return v_2(
            api!!.getMyDralaLorImage(
                "current",
                accountTransaction.tranId,
                accountTransaction.posId,
                accountTransaction.storeId,
                digitalReceipt.posDate ?: ""
            ),
            FunctionDispatcherMapper(3, { throwable: Throwable -> x_2.i<Any>(mapper!!.mapThrowable(throwable, null)) }))
    }
}
