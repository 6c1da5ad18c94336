package app.datetime

import app.checkout2.UseCase
import app.platform.StringProvider
import datetime.DateParser
import io.reactivex.Single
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
            val currentDate = timeParser.currentTimeMillis()
            formatTime(currentDate)
        }
    }

    /**
     * Format date fields.
     *
     * @param date time in milliseconds
     * @return String
     */
    private fun formatTime(date: Long): String {
        // 0, 1 and 2 are the same codes DateFieldMapper accepts: day of month, month and year.
        val dateFields = timeParser.buildFieldMap(date, 0, listOf(0, 1, 2))
        val dayOfMonth = dateFields[0]
        val month = dateFields[1]
        val year = dateFields[2]

        // The output is always day, month and year, separated by single spaces.
        return "$dayOfMonth $month $year"
    }
}
