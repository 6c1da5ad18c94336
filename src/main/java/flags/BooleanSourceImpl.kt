package flags

import app.storage2.StorageReadTask
import pw0.p_2

class BooleanSourceImpl : BooleanSource {
    override fun observe(defaultValue: Boolean): p_2<*> {
        // Each call wraps a new StorageReadTask given this source and defaultValue.
        return p_2(StorageReadTask(this, defaultValue))
    }
}
