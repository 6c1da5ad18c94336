/*
 * Reads the two configured lock times, picks one from the attempt state, writes it back into the
 * given SmsVerificationTime and saves that object.
 */
package app.sms.verification

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.sms.verification2.SmsVerificationTime
import app.sms.verification3.VerificationRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LockDurationUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Completable, SmsVerificationTime> {

    override fun execute(params: SmsVerificationTime): Completable {
        val universalIssueCodeOnFourthTime: Maybe<String> =
            configurationRepository.getSetting("mobile.verification.code.issuing.time.on.fourth.attempt")
        val universalIssueCodeOnSixthTime: Maybe<String> =
            configurationRepository.getSetting("mobile.verification.code.issuing.time.on.sixth.attempt")

        // If either setting is missing, zip completes empty and nothing is saved.
        return Maybe.zip(
            universalIssueCodeOnFourthTime,
            universalIssueCodeOnSixthTime,
        ) { a, b -> a to b }.flatMapCompletable {
            val (start, end) = it

            var appliedCount = start

            with(params) {
                // This runs before durationInMins is overwritten below, so only a duration set by
                // an earlier call can select the sixth-attempt setting.
                val sixAttemptConfigured = durationInMins != null && count >= 6

                if (sixAttemptConfigured) {
                    appliedCount = end
                }

                durationInMins = appliedCount.toInt()

                // For example, a fourth-attempt setting of "5", count 4 and no earlier duration
                // give durationInMins 5 and push lastCallTime 300000 ms later. With a count below
                // 3, only the duration is stored.
                if (count >= 3) {
                    // extend the lock by the configured number of minutes
                    lastCallTime += TimeUnit.MINUTES.toMillis(appliedCount.toLong())
                }

                verificationRepository.saveSmsVerificationTime(this)
            }
        }
    }
}
