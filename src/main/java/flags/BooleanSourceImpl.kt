/*
 * Reads a stored value lazily: each subscription runs a StorageReadTask given this source and the
 * default.
 */
package flags

import app.storage2.StorageReadTask
import io.reactivex.Single

class BooleanSourceImpl : BooleanSource {
    override fun observe(defaultValue: Boolean): Single<*> {
        return Single.fromCallable(StorageReadTask(this, defaultValue))
    }
}
