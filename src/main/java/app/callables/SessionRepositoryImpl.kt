/*
 * Stores session values in KeyValueStorage by handing each read and write to the small Callable
 * and Action classes. These are wrapped in Maybe.fromCallable or Completable.fromAction, so
 * nothing touches storage until subscription. The int passed to each helper selects its storage
 * key, so changing a number here changes which key is read or written. The two background triggers
 * instead enqueue JobIntentService work directly on the given context.
 */
package app.callables

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.storage.KeyValueStorage
import be.dralera.core.service.SyncDataJobIntentService
import be.dralera.feature.widget.LoyaltyCardWidgetService
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.Callable
import javax.inject.Inject

@Suppress("TooManyFunctions", "UNCHECKED_CAST")
class SessionRepositoryImpl @Inject constructor(
    val context: Context,
    val storage: KeyValueStorage
) : SessionRepository {

    override fun getSessionFlow(): Maybe<Long> {
        return Maybe.fromCallable { storage.getLong(0, "be.dralera.my.session_duration_millis") }
    }

    override fun getSessionStatus(): Maybe<Long> {
        // Returns the current wall-clock time at subscription, not a stored value.
        return Maybe.fromCallable { System.currentTimeMillis() }
    }

    override fun getSessionUid(): Maybe<String> {
        // SessionReader returns Any, so this cast is unchecked. Type 0 yields a String, and
        // pairing a type with the wrong result type fails only where the value is used.
        return Maybe.fromCallable(SessionReader(this, 0) as Callable<String>)
    }

    override fun setSessionUid(sessionUid: String): Completable {
        // Type 1 makes SessionUidWriter write the session uid key, the same key that SessionReader
        // type 0 reads.
        return Completable.fromAction(SessionUidWriter(this, sessionUid, 1))
    }

    override fun getLastLaunchedJourneyUid(): Maybe<String> {
        return Maybe.fromCallable(SessionUidReader(this, 1))
    }

    override fun setLastLaunchedJourneyUid(journeyUid: String): Completable {
        return Completable.fromAction(SessionLinkWriter(this, journeyUid, 1))
    }

    override fun getLastHomepageSessionUid(): Maybe<String> {
        return Maybe.fromCallable(SessionUidReader(this, 0))
    }

    override fun setLastHomepageSessionUid(homepageSessionUid: String): Completable {
        return Completable.fromAction(SessionUidWriter(this, homepageSessionUid, 0))
    }

    override fun getSessionStartTime(): Maybe<Long> {
        return Maybe.fromCallable(SessionReader(this, 1) as Callable<Long>)
    }

    override fun setSessionStartTime(startTime: Long): Completable {
        return Completable.fromAction(SessionStartTimeWriter(this, startTime))
    }

    override fun setSessionDuration(sessionDuration: Long): Completable {
        return Completable.fromAction(SessionDurationWriter(this, sessionDuration))
    }

    /**
     * A null list puts a null int array under the extra key.
     */
    override fun syncData(dataTypes: List<Int>?) {
        // The service reads the requested types from this extra; without it every sync runs.
        JobIntentService.enqueueWork(
            context, SyncDataJobIntentService::class.java, SyncDataJobIntentService.JOB_ID,
            Intent().putExtra("be.dralera.my.sync.data.job.intent.service.data.types.key", dataTypes?.toIntArray()),
        )
    }

    override fun updateLoyaltyWidget() {
        // Same job id as LoyaltyCardWidgetProvider uses for this service.
        JobIntentService.enqueueWork(context, LoyaltyCardWidgetService::class.java, 1, Intent())
    }

    override fun setLastUnsuccessfulLinkLoyalty(uid: String): Completable {
        return Completable.fromAction(SessionLinkWriter(this, uid, 0))
    }

    override fun getLastUnsuccessfulLinkLoyalty(): Maybe<String> {
        // Type 2 falls into SessionReader's else branch; any value other than 0 or 1 would read
        // the same key.
        return Maybe.fromCallable(SessionReader(this, 2) as Callable<String>)
    }

}
