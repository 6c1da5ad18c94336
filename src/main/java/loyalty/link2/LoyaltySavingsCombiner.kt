/*
 * Serves as a two-argument and a three-argument combiner. The two-argument form pairs a
 * LoyaltyValidation with a Loyalty. The three-argument form builds SavingsConfigs from two
 * Booleans and the first element of a Triple.
 */
package loyalty.link2

import app.loyalty14.LoyaltyValidation
import be.dralera.core.model.dto.home.SavingsConfigs
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class LoyaltySavingsCombiner :
    BiFunction<Any, Any, Any>,
    Function3<Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any): Any {
        return Pair<Any?, Any?>(
            first as LoyaltyValidation,
            second as Loyalty
        )
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        val triple = third as Triple<*, *, *>
        return SavingsConfigs(
            first as Boolean,
            second as Boolean,
            (triple.first as Number).toInt()
        )
    }
}
