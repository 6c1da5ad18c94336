/*
 * Keeps one optional cached set of resume, label and spill methods, and EMPTY is an entry with all
 * three absent.
 */
package app.coroutines

import java.lang.reflect.Method

object DebugMetadataCache {
    class CacheEntry(
        @JvmField val resumeMethod: Method?,
        @JvmField val labelMethod: Method?,
        @JvmField val spillMethod: Method?
    )

    var cache: CacheEntry? = null
    val EMPTY = CacheEntry(null, null, null)
}
