/*
 * Acts as both a two-argument and a three-argument Rx combiner over untyped values, casting each
 * value to its expected type. A value of the wrong type throws ClassCastException.
 */
package home2

import be.dralera.core.model.dto.home.PointsHistoryConfigs
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class PointsHistoryConfigsCombiner : BiFunction<Any, Any, Any>, Function3<Any, Any, Any, Any> {
    /**
     * True only when the first flag is false and the second is true; for example, (false, true)
     * gives true and (true, true) gives false.
     */
    override fun apply(first: Any, second: Any): Boolean = !(first as Boolean) && second as Boolean
    override fun apply(first: Any, second: Any, third: Any): PointsHistoryConfigs {
        // Only the triple's first element is used, read as a Number and truncated to an Int.
        val triple = third as Triple<*, *, *>
        return PointsHistoryConfigs((first as Boolean), second as Boolean,
            (triple.first as Number).toInt())
    }
}
