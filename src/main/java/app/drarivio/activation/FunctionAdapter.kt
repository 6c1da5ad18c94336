package app.drarivio.activation

import app.binding.combine.OptionalValue
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery

/**
 * One wrapper serves both interfaces. accept ignores type, while apply casts the result according
 * to type.
 */
class FunctionAdapter(
    private val type: Int,
    private val function: Function1<Any?, Any?>
) : fw0.f_2<Any?>, fw0.m_2<Any?, Any?> {

    /**
     * The function's return value is discarded.
     */
    override fun accept(t: Any?) {
        function(t)
    }

    /**
     * Each type fixes the expected result class, and any other result throws ClassCastException.
     * Unlisted types, including negative ones, expect aw0.f_2.
     */
    override fun apply(input: Any): Any {
        return when (type) {
            0 -> function(input) as aw0.b0_2<*>
            1 -> function(input) as OptionalValue<*>
            2 -> function(input) as v11.a_2<*>
            3 -> function(input) as List<*>
            4 -> function(input) as aw0.b0_2<*>
            5 -> function(input) as aw0.b0_2<*>
            6 -> function(input) as aw0.b0_2<*>
            7 -> function(input) as aw0.b0_2<*>
            8 -> function(input) as aw0.f_2
            9 -> function(input) as PartnerDetailsQuery
            10 -> function(input) as aw0.b0_2<*>
            11 -> function(input) as OptionalValue<*>
            12 -> function(input) as aw0.b0_2<*>
            13 -> function(input) as aw0.f_2
            14 -> function(input) as aw0.f_2
            15 -> function(input) as aw0.f_2
            16 -> function(input) as aw0.f_2
            17 -> function(input) as aw0.b0_2<*>
            18 -> function(input) as aw0.f_2
            19 -> function(input) as aw0.f_2
            20 -> function(input) as aw0.b0_2<*>
            21 -> function(input) as aw0.b0_2<*>
            22 -> function(input) as aw0.p_2
            23 -> function(input) as aw0.f_2
            24 -> function(input) as aw0.b0_2<*>
            25 -> function(input) as aw0.b0_2<*>
            26 -> function(input) as List<*>
            27 -> function(input) as aw0.b0_2<*>
            28 -> function(input) as aw0.f_2
            else -> function(input) as aw0.f_2
        }
    }
}
