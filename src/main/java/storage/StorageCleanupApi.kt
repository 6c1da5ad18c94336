/*
 * Rx operations for clearing the app's stored data, either all of it or named databases and
 * preference files.
 */
package storage

import io.reactivex.Completable
import io.reactivex.Single

interface StorageCleanupApi {

    fun clearAll(): Single<Boolean>

    fun clearDatabases(names: List<String>): Completable

    fun clearPrefs(names: List<String>): Completable

    fun scheduleOldDataRemoval(): Completable
}
