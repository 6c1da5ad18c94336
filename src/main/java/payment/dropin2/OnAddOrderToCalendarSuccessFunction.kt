/*
 * After a calendar lookup succeeds, opens the calendar entry through the navigator, then tracks an
 * AddOrderToCalendarEvent built from the order PaymentViewModel kept.
 */
package payment.dropin2

import app.tracking.AddOrderToCalendarEvent
import app.payment.model.CalendarData

class OnAddOrderToCalendarSuccessFunction(private val receiver: PaymentViewModel) : (CalendarData) -> Unit {
    override fun invoke(calendarData: CalendarData) {
        receiver.paymentNavigator.addOrderToCalendar(calendarData)
        // cardId and paymentMethodDetails are lateinit, so setParams or setGuestParams must run
        // first, or reading them throws.
        receiver.analyticsTracker.execute(
            AddOrderToCalendarEvent(
                receiver.cardId,
                receiver.paymentMethodDetails,
                receiver.isDefault,
                receiver.isSaved,
                receiver.trackedProducts,
            ),
            null,
        )
    }
}
