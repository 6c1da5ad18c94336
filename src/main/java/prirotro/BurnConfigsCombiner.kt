/*
 * Acts as an RxJava combiner with two apply methods: one pairs a map with a list unchanged, and
 * the other builds a BurnPartnersConfigs from three flags and a Triple.
 */
package prirotro

import be.dralera.core.model.dto.home.BurnPartnersConfigs

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

class BurnConfigsCombiner : BiFunction<Map<*, *>, List<*>, Pair<Map<*, *>, List<*>>>,
    Function4<Boolean, Boolean, Boolean, Triple<*, *, *>, BurnPartnersConfigs> {
    override fun apply(first: Map<*, *>, second: List<*>): Pair<Map<*, *>, List<*>> {
        return Pair(first, second)
    }

    override fun apply(first: Boolean, second: Boolean, third: Boolean, fourth: Triple<*, *, *>): BurnPartnersConfigs {
        return BurnPartnersConfigs(
            first,
            second,
            third,
            (fourth.first as Number).toInt()
        )
    }
}
