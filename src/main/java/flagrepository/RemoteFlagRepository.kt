package flagrepository

import io.reactivex.Single

/**
 * Feature flags set remotely, looked up by their key.
 */
interface RemoteFlagRepository {
    fun isFlagEnabled(key: String): Single<Boolean>
}
