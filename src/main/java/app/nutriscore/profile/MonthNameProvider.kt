/*
 * Returns the localized name of a month counted from today, read from string resources and wrapped
 * in a Single.
 */
package app.nutriscore.profile

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.domain.nutriscore.R
import io.reactivex.Single
import java.util.Calendar

class MonthNameProvider(
    private val stringRepository: StringProvider,
) : UseCase<Single<String>, Int?> {
    override fun execute(monthIntToSubtract: Int?): Single<String> {
        // The date is read when execute runs, not when the Single is subscribed, because
        // Single.just holds a value that is already computed.
        val calendar = Calendar.getInstance()
        // The offset is added, so null means -1. Called in March, the month becomes February and
        // the February string is returned. In January it wraps to December.
        calendar.add(Calendar.MONTH, monthIntToSubtract ?: -1)
        val monthInt = calendar.get(Calendar.MONTH)
        // Any month value outside the twelve constants yields an empty string.
        val month = when (monthInt) {
            Calendar.JANUARY -> stringRepository.getString(R.string.health_january)
            Calendar.FEBRUARY -> stringRepository.getString(R.string.health_february)
            Calendar.MARCH -> stringRepository.getString(R.string.health_march)
            Calendar.APRIL -> stringRepository.getString(R.string.health_april)
            Calendar.MAY -> stringRepository.getString(R.string.health_may)
            Calendar.JUNE -> stringRepository.getString(R.string.health_june)
            Calendar.JULY -> stringRepository.getString(R.string.health_july)
            Calendar.AUGUST -> stringRepository.getString(R.string.health_august)
            Calendar.SEPTEMBER -> stringRepository.getString(R.string.health_september)
            Calendar.OCTOBER -> stringRepository.getString(R.string.health_october)
            Calendar.NOVEMBER -> stringRepository.getString(R.string.health_november)
            Calendar.DECEMBER -> stringRepository.getString(R.string.health_december)
            else -> ""
        }
        return Single.just(month)
    }
}
