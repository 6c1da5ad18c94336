/*
 * Turns a general receipts response into MyReceipts. Each account transaction becomes a
 * DigitalReceipt: its point-of-sale date is parsed once into a timestamp and also reformatted for
 * the cell and the section header. The list is then sorted newest first and grouped by header. The
 * end date is always null here, and the point values go through the injected NullableFormatter.
 */
package app.receipts

import app.platform.StringProvider
import app.receipts2.AccountTransaction
import app.receipts2.DigitalReceipt
import app.receipts2.MyReceipts
import be.dralera.data.digital.receipts.R
import be.dralera.data.digital.receipts.model.api.response.general.GeneralReceiptsListResponse
import app.scope.DateFormatter
import datetime.DateParserImpl
import grouping.groupByHeader
import java.util.Comparator
import javax.inject.Inject
import mapping.Mapper
import pricing.NullableFormatter

class GeneralReceiptsMapper @Inject constructor(
    private val calendarTimeParser: DateParserImpl,
    private val calendarTimeFormatter: DateFormatter,
    private val pointFormatter: NullableFormatter,
    private val stringRepository: StringProvider
) : Mapper<GeneralReceiptsListResponse, MyReceipts> {

    companion object {
        /**
         * Input pattern of posDate for both parsing and converting, so the day comes before the
         * month.
         */
        private const val GENERAL_INPUT_DATE_FORMAT = "dd/MM/yyyy"
    }

    override fun map(param: GeneralReceiptsListResponse): MyReceipts =
        param.run {
            // A null transaction list yields a null receipts list, which is still handed to
            // groupByHeader.
            val receipts: List<DigitalReceipt>? = param.accountTransactions?.map {
                // The timestamp is computed first because it feeds both the header text and the
                // newest-first sort.
                val timestamp = calendarTimeParser.parseDate(
                    offsetId = 0,
                    time = it.posDate,
                    format = GENERAL_INPUT_DATE_FORMAT
                )
                // Only storeId has a fallback, an empty string, when the transaction is missing.
                // The amount is prefixed with the response currency symbol and a space, e.g. "€"
                // and "9.99" give "€ 9.99". Points earned are shown only above zero.
                DigitalReceipt(
                    accountTransaction = AccountTransaction(
                        storeId = it.transaction?.storeId ?: "",
                        posId = it.transaction?.posId.toString(),
                        tranId = it.transaction?.tranId.toString()
                    ),
                    formattedAmount = "$currencySymbol ${it.formattedAmount}",
                    storeName = it.storeName,
                    posDate = it.posDate,
                    posFormattedDate = calendarTimeFormatter.convertDate(
                        0, 0,
                        currentDate = it.posDate,
                        currentFormat = GENERAL_INPUT_DATE_FORMAT,
                        toPattern = stringRepository.getString(R.string.digital_receipts_cell_date_format)
                    ),
                    timestamp = timestamp,
                    headerFormattedDate = calendarTimeFormatter.formatMillis(
                        toPattern = stringRepository.getString(R.string.digital_receipts_section_header_date_format),
                        timeZoneIndex = 0,
                        currentTimeMs = timestamp
                    ),
                    pointsEarned = pointFormatter.format(it.pointsEarned),
                    showPointsEarned = it.pointsEarned > 0.0,
                    totalPointsAmount = it.pointsRedeemed,
                    totalPointsAmountFormatted = pointFormatter.format(it.pointsRedeemed)
                )
            }?.sortedWith(GeneralReceiptDateComparator<Any>())

            MyReceipts(
                accountTransactions = receipts.groupByHeader(),
                endDate = null
            )
        }

    // Orders receipts newest first
    class GeneralReceiptDateComparator<T>: Comparator<DigitalReceipt> {
        /**
         * The arguments are swapped so a larger timestamp sorts first, e.g. 200 before 100. In
         * this order compareValues places a null timestamp after any non-null one.
         */
        override fun compare(firstReceipt: DigitalReceipt, secondReceipt: DigitalReceipt): Int {
            val date1 = firstReceipt.timestamp
            val date2 = secondReceipt.timestamp
            return compareValues(date2, date1)
        }
    }
}
