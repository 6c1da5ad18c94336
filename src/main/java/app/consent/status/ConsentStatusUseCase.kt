/*
 * Reads the stored consent time in milliseconds and emits, as a Single, whether it is missing,
 * unparsable or at least 90 days older than the current clock. The storage read runs when the
 * method is called, before the Single exists, so onErrorResumeNext only turns errors from the
 * check into true.
 */
package app.consent.status

import app.storage.ConsentRepository
import calendar.CalendarSource
import io.reactivex.Single
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ConsentStatusUseCase @Inject constructor(
    private val repo : ConsentRepository,
    private val timeProvider: CalendarSource
) {
    fun observeConsentValid(): Single<Boolean> =
        Single.just(repo.unsecuredLocalStorage.getValue("be.dralera.my.consentTime") ?: "")
            .map(::isConsentExpired)
            .onErrorResumeNext(Single.just(true))

    // A missing or unparsable consent time counts as expired.
    private fun isConsentExpired(timeMillis: String): Boolean =
        timeMillis.toLongOrNull()?.let {
            val consentTime = it.toDuration(DurationUnit.MILLISECONDS)
            val difference = timeProvider.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS) - consentTime
            // The bound is inclusive: consent at 0 ms with the clock at 7,776,000,000 ms is
            // exactly 90 days, giving true.
            difference >= 90.toDuration(DurationUnit.DAYS)
        } ?: true
}
