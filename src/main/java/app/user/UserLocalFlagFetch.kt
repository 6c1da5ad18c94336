package app.user

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import io.reactivex.Single
import javax.inject.Inject

/**
 * Takes the pending profile-completed mark that LocalUserClearFetch left: emits true once after
 * the profile was completed, and clears the mark so later reads emit false.
 */
class UserLocalFlagFetch @Inject constructor(private val storage: KeyValueStorage) : UseCase<Single<Boolean>, Void?> {
    override fun execute(params: Void?): Single<Boolean> = Single.fromCallable {
        val pending = storage.getBoolean(LocalUserClearFetch.PENDING_PROFILE_COMPLETED_KEY, false)
        if (pending) storage.remove(LocalUserClearFetch.PENDING_PROFILE_COMPLETED_KEY)
        pending
    }
}
