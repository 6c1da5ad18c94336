package select

import gx0.f_2

/**
 * Contract SelectWaiter implements for registering select alternatives.
 */
internal interface Selectable<R : Any> {
    val context: f_2?
    fun trySelect(objForSelect: Any?, data: Any?): Boolean
}
