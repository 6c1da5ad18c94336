package app.lock

/**
 * Gives no mutual exclusion: lock and unlock both return immediately.
 */
object NoOpLock : Lockable {
    override fun lock() {
        // Do nothing
    }

    override fun unlock() {
        // Do nothing
    }
}
