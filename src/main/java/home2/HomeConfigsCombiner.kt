/*
 * Untyped Rx combiner: two inputs build UserInfoParams, and three inputs build HomeConfigs.
 */
package home2

import be.dralera.core.model.dto.home.HomeConfigs
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class HomeConfigsCombiner : BiFunction<Any, Any, Any>, Function3<Any, Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        return HomeViewModel.UserInfoParams(first as String, second as Boolean)
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        // Only the Triple's first element is used, converted with Number.toInt, so a first element
        // of 3.9 gives 3. Any input of the wrong type throws ClassCastException.
        return HomeConfigs(first as Boolean, second as Boolean, ((third as Triple<*, *, *>).first as Number).toInt())
    }
}
