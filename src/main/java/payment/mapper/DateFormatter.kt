/*
 * Rewrites a date string into a caller-chosen pattern through DateFormatting, with the date and
 * target pattern passed together in Params.
 */
package payment.mapper

import app.scope.DateFormatting
import javax.inject.Inject
import mapping.Mapper

class DateFormatter @Inject constructor(
    private val timeFormatter: DateFormatting
) : Mapper<DateFormatter.Params, String> {

    data class Params(val date: String, val toPattern: String)

    override fun map(param: Params): String {
        /**
         * The source format is fixed at dd/MM/yyyy; only the target pattern changes from call to
         * call.
         */
        return timeFormatter.convertDate(
            1,
            0,
            param.date,
            currentFormat = "dd/MM/yyyy",
            toPattern = param.toPattern
        )
    }
}
