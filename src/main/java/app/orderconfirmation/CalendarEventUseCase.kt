/*
 * Builds the calendar entry for a placed order. It fetches a short dynamic link for the order and
 * falls back to a long link to the order details screen. It then picks the title and location text
 * by dispatch type and splits the order's time range into start and end timestamps. The result is
 * one CalendarData emitted by a single Single.
 */
package app.orderconfirmation

import app.checkout2.UseCase
import app.deeplink.StringRepositoryHolder
import app.navigation16.OrderDetailsScreen
import app.payment.model.CalendarData
import app.platform.StringProvider
import be.dralera.feature.payment.R
import datetime.DateParser
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Single

internal class CalendarEventUseCase @Inject constructor(private val timeParser: DateParser,
                                                        private val stringRepository: StringProvider,
                                                        private val firebaseDeepLinkCreator: StringRepositoryHolder) :
        UseCase<Single<CalendarData>, CalendarEventUseCase.Params> {

    /**
     * Removing this match leaves the start, and removing startTimeRegex's match leaves the end:
     * for "d 10:00 - 12:00" (d in dd/MM/yyyy) they give "d 10:00" and "d 12:00". Both expect
     * exactly two-digit hours and minutes.
     */
    private val endTimeRegex = Regex(" - \\d{2}:\\d{2}")
    private val startTimeRegex = Regex("\\d{2}:\\d{2} - ")

    override fun execute(params: Params): Single<CalendarData> {
        val linkNavigation = OrderDetailsScreen(params.orderId)
        // The one-second delay applies to the short-link result. The fallback sits after it, so a
        // long link built on error is not delayed by it.
        return firebaseDeepLinkCreator.createShortDynamicLink(params.orderId).delay(1, TimeUnit.SECONDS)
            // On error, falls back to a long dynamic link built from the order details deep link
            .onErrorResumeNext { _: Throwable -> Single.just(firebaseDeepLinkCreator.buildLongDynamicLink(linkNavigation)) }
            .map { link ->
                    val isCollectAndCollect = params.dispatchType == CLICK_AND_COLLECT
                    val title = if (isCollectAndCollect)
                        stringRepository.getString(R.string.order_calendar_collect_title)
                    else stringRepository.getString(R.string.order_calendar_delivery_title)

                    // Empty collection point parts are dropped and the rest joined with ", ", so a
                    // missing street gives "name, town".
                    val description = if (isCollectAndCollect) {
                        listOf(params.collectionPointName, params.collectionPointStreet, params.collectionPointTown)
                            .filter { it.isNotEmpty() }.joinToString()
                    } else {
                        params.deliveryAddress
                    }

                    val startTimeStamp = timeParser.parseDate(0, endTimeRegex.replace(params.dateAndTimeRange, ""), "dd/MM/yyyy HH:mm")
                    val endTimeStamp = timeParser.parseDate(0, startTimeRegex.replace(params.dateAndTimeRange, ""), "dd/MM/yyyy HH:mm")

                    CalendarData(startTimeStamp, endTimeStamp, title, link, description)
            }
    }

    data class Params(val orderId: String,
                      val dateAndTimeRange: String,
                      val dispatchType: String,
                      val deliveryAddress: String,
                      val collectionPointName: String,
                      val collectionPointStreet: String,
                      val collectionPointTown: String)

    companion object {
        private const val CLICK_AND_COLLECT = "CLICK_AND_COLLECT"
    }

}
