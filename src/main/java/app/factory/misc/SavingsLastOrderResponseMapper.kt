/*
 * Converts a last-order response into an order transaction. It returns null when the response or
 * its transaction is missing. Missing POS and transaction ids fall back to defaults, and the start
 * time is cut down to a date-only string.
 */
package app.factory.misc

import be.dralera.data.savings.data.model.response.SavingsLastOrderResponse
import app.misc.isTrue
import app.scope.DateFormatting
import extensions.orDefault
import javax.inject.Inject
import mapping.Mapper
import savings3.OrderTransaction

class SavingsLastOrderResponseMapper @Inject constructor(
    private val dateFormatting: DateFormatting
) : Mapper<SavingsLastOrderResponse?, OrderTransaction?> {
    override fun map(response: SavingsLastOrderResponse?): OrderTransaction?
    {
        val orderTransaction = response?.orderTransaction
        return if(response == null || orderTransaction == null){
            null
        }else {
            OrderTransaction(
                cardId = orderTransaction.cardId,
                isVoidTransaction = isTrue(orderTransaction.isVoidTransaction),
                posId = orderTransaction.posId.orDefault(),
                startDateTime = dateFormatting.convertDate(
                    fromTimeZoneIndex = 0, toTimeZoneIndex = 0,
                    currentDate = orderTransaction.startDateTime,
                    currentFormat = "dd/MM/yyyy HH:mm:ss",
                    toPattern = "dd/MM/yyyy"
                ),
                startDateTimeFormatted = response.startDateTimeFormatted,
                storeId = orderTransaction.storeId,
                transactionId = orderTransaction.transactionId.orDefault()
            )
        }
    }
}
