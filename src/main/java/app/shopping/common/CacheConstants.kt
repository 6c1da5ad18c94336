/*
 * Holds a single integer constant, NONE, whose value is zero.
 */
package app.shopping.common

import java.util.concurrent.ConcurrentHashMap

object CacheConstants {
    const val NONE = 0

    init {
        ConcurrentHashMap<String, Int>()
    }
}
