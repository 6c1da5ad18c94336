/*
 * Declares the paired lock and unlock operations that locking implementations provide.
 */
package app.lock

interface Lockable {
    fun lock()
    fun unlock()
}
