/*
 * Holds an injected Android Context next to a mutable map keyed by any object.
 */
package app.cache

import android.content.Context
import javax.inject.Inject

class ContextHolder @Inject constructor(
    val context: Context) {

    val cache = mutableMapOf<Any, Any>()

}
