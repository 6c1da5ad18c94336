package app.storage2

import flags.BooleanSource
import java.util.concurrent.Callable

/**
 * The read behind a boolean source without stored values: it answers the caller's default, the
 * source being kept for the task's owner.
 */
class StorageReadTask(val source: BooleanSource, val defaultValue: Boolean) : Callable<Boolean> {

    override fun call(): Boolean = defaultValue
}
