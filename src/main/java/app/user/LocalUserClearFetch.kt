package app.user

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Remembers that the user has just completed the profile, so the home screen can report that
 * event once, the next time it loads. UserLocalFlagFetch reads and clears the mark.
 */
class LocalUserClearFetch @Inject constructor(private val storage: KeyValueStorage) : UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable =
        Completable.fromAction { storage.setBoolean(PENDING_PROFILE_COMPLETED_KEY, true) }

    companion object {
        const val PENDING_PROFILE_COMPLETED_KEY = "be.dralera.my.pending_profile_completed_event"
    }
}
