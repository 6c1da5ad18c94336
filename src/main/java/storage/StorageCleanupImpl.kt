/*
 * Implements StorageCleanupApi by wrapping task objects in Single.fromCallable or
 * Completable.fromAction, so nothing runs until subscription. StorageClearTask's constructor
 * argument order picks preferences versus databases.
 */
package storage

import android.content.Context
import app.init.BackgroundTask
import app.storage.KeyValueStorage
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class StorageCleanupImpl @Inject constructor(val context: Context, val storage: KeyValueStorage) : StorageCleanupApi {

    override fun clearAll(): Single<Boolean> {
        return Single.fromCallable(BackgroundTask(this, 25)).map { it as Boolean }
    }

    override fun clearDatabases(names: List<String>): Completable {
        return Completable.fromAction(StorageClearTask(names, this))
    }

    override fun clearPrefs(names: List<String>): Completable {
        return Completable.fromAction(StorageClearTask(this, names))
    }

    override fun scheduleOldDataRemoval(): Completable {
        // DispatchRunnable kind 0 sets the old_data_remove_required flag in storage to false.
        return Completable.fromAction(DispatchRunnable(this, 0))
    }
}
