package storage

import android.content.Context
import app.init.BackgroundTask
import app.storage.KeyValueStorage
import javax.inject.Inject
import kw0.d_2
import pw0.p_2

class StorageCleanupImpl @Inject constructor(val context: Context, val storage: KeyValueStorage) : StorageCleanupApi {

    override fun clearAll(): p_2<Unit> {
        return p_2(BackgroundTask(this, 25))
    }

    override fun clearDatabases(names: List<String>): d_2 {
        // The argument order picks the task kind: names first means databases. Swapping the
        // arguments would delete preference files instead.
        return d_2(StorageClearTask(names, this), 1)
    }

    override fun clearPrefs(names: List<String>): d_2 {
        // Owner first selects the shared-preference deletion branch.
        return d_2(StorageClearTask(this, names), 1)
    }

    override fun scheduleOldDataRemoval(): d_2 {
        // DispatchRunnable kind 0 resets the old-data removal flag in storage.
        return d_2(DispatchRunnable(this, 0), 1)
    }
}
