package digital.receipts

import app.module.CrashReporter
import app.receipts.IbizaReceiptsMapper
import app.receipts2.MyReceipts
import app.scope.DateFormatting
import be.dralera.data.digital.receipts.model.api.response.ibiza.IbizaReceiptsListResponse
import io.reactivex.Single
import receipts.DralaLorDataSource
import receipts.request.DralaLorPeriodRequest
import javax.inject.Inject

/**
 * Loads the Ibiza receipts of one period and maps them to MyReceipts.
 */
class DigitalReceiptsListUseCase @Inject constructor(
    private val dralaLorDataSource: DralaLorDataSource,
    private val ibizaReceiptsMapper: IbizaReceiptsMapper,
    private val dateFormatting: DateFormatting,
    internal val crashReporter: CrashReporter
) {

    /** The period in epoch milliseconds, both ends included. */
    data class ReceiptsListParams(val startTime: Long, val endTime: Long)

    /**
     * Both ends are sent as dd/MM/yyyy dates, the format the receipts service reads. The mapped
     * result carries endTime as its paging end date.
     */
    fun createReceiptsFlow(params: ReceiptsListParams): Single<MyReceipts> {
        val request = DralaLorPeriodRequest(
            startDate = dateFormatting.formatTimestamp(DATE_FORMAT, params.startTime),
            endDate = dateFormatting.formatTimestamp(DATE_FORMAT, params.endTime)
        )
        @Suppress("UNCHECKED_CAST")
        val response = dralaLorDataSource.getIbizaDralaLor(request) as Single<IbizaReceiptsListResponse>
        return response.map { ibizaReceiptsMapper.map(IbizaReceiptsMapper.Param(it, params.endTime)) }
    }

    private companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
    }
}
