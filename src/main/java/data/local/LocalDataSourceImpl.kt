package data.local

import app.storage.KeyValueStorage
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

internal class LocalDataSourceImpl @Inject constructor(
    internal val localStorage: KeyValueStorage,
) : LocalDataSource {

    /**
     * Keep this key identical to the one in observeData so both read one entry.
     */
    override fun loadData(): Single<Boolean> = Single.fromCallable { localStorage.getBoolean("canary.mode.key", false) }

    override fun observeData(): Completable = Completable.fromAction(
        {
            // Flips the stored flag; an unset flag counts as off, so the first run turns it on.
            localStorage.setBoolean("canary.mode.key", !localStorage.getBoolean("canary.mode.key", false))
        })
}
