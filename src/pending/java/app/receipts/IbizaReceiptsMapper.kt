package app.receipts

import app.platform.StringProvider
import app.receipts2.AccountTransaction
import app.receipts2.DigitalReceipt
import app.receipts2.MyReceipts
import be.dralera.data.digital.receipts.R
import be.dralera.data.digital.receipts.model.api.response.ibiza.IbizaReceiptsListResponse
import datetime.format.CalendarTimeFormatter
import datetime.parser.CalendarTimeParser
import grouping.groupByHeader
import java.util.Comparator
import javax.inject.Inject
import mapping.Mapper

class IbizaReceiptsMapper @Inject constructor(
    private val calendarTimeParser: CalendarTimeParser,
    private val calendarTimeFormatter: CalendarTimeFormatter,
    private val stringRepository: StringProvider
) : Mapper<IbizaReceiptsMapper.Param, MyReceipts> {

    companion object {
        private const val IBIZA_INPUT_DATE_FORMAT = "dd/MM/yyyy"
    }

    /**
     * Null response.receipts gives null receipts. The caller's endDate is passed through as the
     * paging end date.
     */
    override fun map(param: Param): MyReceipts =
        param.run {
            val receipts: List<DigitalReceipt>? = response.receipts?.map {
                // Timestamp is null when there is no orderTransactionResponse or posDate. It is
                // never parsed from a missing value.
                val timestamp = it.orderTransactionResponse?.posDate?.let { posDate ->
                    calendarTimeParser.parseDate(
                        dateToParse = posDate,
                        format = IBIZA_INPUT_DATE_FORMAT
                    )
                }
                // The amount and store name come preformatted in the response, with no currency
                // prefix added here. A missing storeId becomes an empty string.
                DigitalReceipt(
                    accountTransaction = AccountTransaction(
                        storeId = it.orderTransactionResponse?.storeId ?: "",
                        posId = it.orderTransactionResponse?.posId.toString(),
                        transactionId = it.orderTransactionResponse?.transactionId.toString()
                    ),
                    amount = it.totalTransactionAmountFormatted,
                    storeName = it.storeNameFormatted,
                    posDate = it.orderTransactionResponse?.posDate,
                    posDateFormatted = it.orderTransactionResponse?.posDate?.let { posDate ->
                        calendarTimeFormatter.convertDate(
                            input = posDate,
                            inputFormat = IBIZA_INPUT_DATE_FORMAT,
                            outputFormat = stringRepository.getString(R.string.digital_receipts_cell_date_format)
                        )
                    },
                    timestamp = timestamp,
                    timestampFormatted = timestamp?.let { millis ->
                        calendarTimeFormatter.formatMillis(
                            pattern = stringRepository.getString(R.string.digital_receipts_section_header_date_format),
                            millis = millis
                        )
                    },
                    totalSavingsAmount = it.totalSavingsAmount,
                    totalSavingsAmountFormatted = it.totalSavingsAmountFormatted,
                    points = it.totalPointsAmount,
                    pointsFormatted = it.totalPointsAmountFormatted
                )
            }?.sortedWith(IbizaReceiptDateComparator<Any>())

            // Receipts are grouped after sorting, so groups follow newest-first order.
            MyReceipts(
                receiptTransactions = receipts.groupByHeader(),
                pagingPagedResultInfoEndDate = endDate
            )
        }

    // Orders receipts newest first
    class IbizaReceiptDateComparator<T>: Comparator<DigitalReceipt> {
        override fun compare(firstReceipt: DigitalReceipt, secondReceipt: DigitalReceipt): Int {
            val date1 = firstReceipt.timestamp
            val date2 = secondReceipt.timestamp
            // The arguments are swapped for descending order. Receipts whose timestamp is null,
            // meaning no posDate, sort last because compareValues ranks null lowest.
            return compareValues(date2, date1)
        }
    }

    /**
     * endDate is copied unchanged into pagingPagedResultInfoEndDate for the next page request.
     */
    data class Param(
        val response: IbizaReceiptsListResponse,
        val endDate: Long
    )
}
