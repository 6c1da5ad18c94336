/*
 * Turns an Ibiza receipts response plus a caller-supplied end date into MyReceipts. Each receipt
 * becomes a DigitalReceipt built from its order transaction: the dd/MM/yyyy posDate gives a
 * timestamp, a cell date and a header date. Amounts, savings and points arrive already formatted
 * and are passed on as they are. Receipts are sorted newest first and grouped by header, and the
 * end date is passed through unchanged.
 */
package app.receipts

import app.platform.StringProvider
import app.receipts2.AccountTransaction
import app.receipts2.DigitalReceipt
import app.receipts2.MyReceipts
import be.dralera.data.digital.receipts.R
import be.dralera.data.digital.receipts.model.api.response.ibiza.IbizaReceiptsListResponse
import app.scope.DateFormatter
import datetime.DateParserImpl
import grouping.groupByHeader
import java.util.Comparator
import javax.inject.Inject
import mapping.Mapper

class IbizaReceiptsMapper @Inject constructor(
    private val calendarTimeParser: DateParserImpl,
    private val calendarTimeFormatter: DateFormatter,
    private val stringRepository: StringProvider
) : Mapper<IbizaReceiptsMapper.Param, MyReceipts> {

    companion object {
        private const val IBIZA_INPUT_DATE_FORMAT = "dd/MM/yyyy"
    }

    /**
     * param.run makes response and endDate readable directly from Param.
     */
    override fun map(param: Param): MyReceipts =
        param.run {
            val receipts: List<DigitalReceipt>? = response.receipts?.map {
                // When the order transaction or its posDate is missing, the timestamp,
                // posFormattedDate and headerFormattedDate are all null instead of being parsed.
                val timestamp = it.orderTransactionResponse?.posDate?.let { posDate ->
                    calendarTimeParser.parseDate(
                        offsetId = 0,
                        time = posDate,
                        format = IBIZA_INPUT_DATE_FORMAT
                    )
                }
                // Only storeId has a fallback, an empty string, when the order transaction is
                // missing. The other ids come from toString on whatever the response holds.
                DigitalReceipt(
                    accountTransaction = AccountTransaction(
                        storeId = it.orderTransactionResponse?.storeId ?: "",
                        posId = it.orderTransactionResponse?.posId.toString(),
                        tranId = it.orderTransactionResponse?.transactionId.toString()
                    ),
                    formattedAmount = it.totalTransactionAmountFormatted,
                    storeName = it.storeNameFormatted,
                    posDate = it.orderTransactionResponse?.posDate,
                    posFormattedDate = it.orderTransactionResponse?.posDate?.let { posDate ->
                        calendarTimeFormatter.convertDate(
                            0, 0,
                            currentDate = posDate,
                            currentFormat = IBIZA_INPUT_DATE_FORMAT,
                            toPattern = stringRepository.getString(R.string.digital_receipts_cell_date_format)
                        )
                    },
                    timestamp = timestamp,
                    headerFormattedDate = timestamp?.let { millis ->
                        calendarTimeFormatter.formatMillis(
                            toPattern = stringRepository.getString(R.string.digital_receipts_section_header_date_format),
                            timeZoneIndex = 0,
                            currentTimeMs = millis
                        )
                    },
                    totalSavingsAmount = it.totalSavingsAmount,
                    totalSavingsAmountFormatted = it.totalSavingsAmountFormatted,
                    totalPointsAmount = it.totalPointsAmount,
                    totalPointsAmountFormatted = it.totalPointsAmountFormatted
                )
            }?.sortedWith(IbizaReceiptDateComparator<Any>())

            // Unlike the general mapper, this one keeps the caller's end date on the result.
            MyReceipts(
                accountTransactions = receipts.groupByHeader(),
                endDate = endDate
            )
        }

    // Orders receipts newest first
    class IbizaReceiptDateComparator<T>: Comparator<DigitalReceipt> {
        /**
         * The arguments are swapped so a larger timestamp sorts first. Receipts with a null
         * timestamp, such as those without a posDate, end up last.
         */
        override fun compare(firstReceipt: DigitalReceipt, secondReceipt: DigitalReceipt): Int {
            val date1 = firstReceipt.timestamp
            val date2 = secondReceipt.timestamp
            return compareValues(date2, date1)
        }
    }

    /**
     * Input for map: endDate is a Long handed straight to MyReceipts.
     */
    data class Param(
        val response: IbizaReceiptsListResponse,
        val endDate: Long
    )
}
