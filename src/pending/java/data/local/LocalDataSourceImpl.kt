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
    override fun loadData(): Single<String> = Single.fromCallable { localStorage.getData("") }

    override fun observeData(): Completable = Completable.fromAction(
        {
            localStorage.getDataOnce("")
        })
}
