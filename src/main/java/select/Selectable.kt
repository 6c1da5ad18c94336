/*
 * Offers an optional coroutine context and a boolean trySelect taking an object and data.
 */
package select

import kotlin.coroutines.CoroutineContext

internal interface Selectable<R : Any> {
    val context: CoroutineContext?
    fun trySelect(objForSelect: Any?, data: Any?): Boolean
}
