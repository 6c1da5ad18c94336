package app.datetime

import app.checkout2.UseCase
import app.platform.StringProvider
import datetime.DateParser
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

/**
 * Use case for presenting formatted date fields.
 *
 * @param stringRepository StringProvider
 * @param timeParser DateParser
 */
class FormattedTimeUseCase @Inject constructor(
    val stringRepository: StringProvider,
    val timeParser: DateParser
) : UseCase<Single<String>, Void?> {

    override fun execute(params: Void?): Single<String> {
        return Single.fromCallable {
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
