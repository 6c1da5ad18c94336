package app.datetime

import app.checkout2.UseCase
import app.platform.StringProvider
import aw0.x_2
import datetime.DateParser
import java.util.Date
import javax.inject.Inject
import pw0.p_2

/**
 * Use case for presenting formatted date fields.
 *
 * @param stringRepository StringProvider
 * @param timeParser DateParser
 */
class FormattedTimeUseCase @Inject constructor(
    val stringRepository: StringProvider,
    val timeParser: DateParser
) : UseCase<x_2<String>, Void?> {

    override fun execute(params: Void?): x_2<String> {
        return p_2 {
            val currentDate = timeParser.getCurrentDate()
            formatTime(currentDate)
        }
    }

    /**
     * Format date fields.
     *
     * @param date Date
     * @return String
     */
    private fun formatTime(date: Date): String {
        // 0, 1 and 2 are the same codes DateFieldMapper accepts: day of month, month and year.
        val dayOfMonth = timeParser.getDateField(date, 0)
        val month = timeParser.getDateField(date, 1)
        val year = timeParser.getDateField(date, 2)

        // The output is always day, month and year, separated by single spaces.
        return "$dayOfMonth $month $year"
    }
}
