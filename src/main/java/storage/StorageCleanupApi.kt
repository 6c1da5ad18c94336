package storage

import kw0.d_2
import pw0.p_2

/**
 * Implementations return wrapped task objects instead of deleting anything directly.
 */
interface StorageCleanupApi {

    fun clearAll(): p_2<Unit>

    fun clearDatabases(names: List<String>): d_2

    fun clearPrefs(names: List<String>): d_2

    fun scheduleOldDataRemoval(): d_2
}
