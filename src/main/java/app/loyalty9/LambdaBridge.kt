package app.loyalty9

import aw0.b0_2
import aw0.f_2
import aw0.u_2
import app.cart.ui.CartProductViewModel
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.feature.lists.models.ListDetailsRequest
import app.kotlin.pair.a0_2
import fw0.Consumer
import fw0.Function
import listdetails.ListDetailsViewModel
import profile.ProfileMenuConfig
import app.loyalty14.LoyaltyValidationV2

/**
 * One instance serves as either Consumer or Function. Which branch runs is picked by kind.
 */
class LambdaBridge(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any?>, Function<Any, Any?> {
    override fun accept(p0: Any?) {
        when (kind) {
            15, 16 -> {
                // Reads this field before invoking, which initializes CartProductViewModel's class
                // first. Only kinds 15 and 16 do this.
                CartProductViewModel.`delegatedProperties`
                function.invoke(p0)
            }

            else -> function.invoke(p0)
        }
    }

    /**
     * Each kind casts the result to a fixed type. Null always passes, and a non-null result of
     * another type throws ClassCastException. Kinds outside 0–28 use the f_2 cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any? =
        when (kind) {
            // RequestPriroTroCardUseCase relies on kind 0 returning the Boolean it computes.
            0 -> function.invoke(p0) as Boolean?
            1 -> function.invoke(p0) as f_2?
            2 -> function.invoke(p0) as LoyaltyValidationV2?
            3 -> function.invoke(p0) as ProfileMenuConfig?
            4 -> function.invoke(p0) as b0_2<*>?
            5 -> function.invoke(p0) as a0_2?
            6 -> function.invoke(p0) as f_2?
            7 -> function.invoke(p0) as b0_2<*>?
            8 -> function.invoke(p0) as b0_2<*>?
            9 -> function.invoke(p0) as String?
            10 -> function.invoke(p0) as b0_2<*>?
            11 -> function.invoke(p0) as f_2?
            12 -> function.invoke(p0) as f_2?
            13 -> function.invoke(p0) as b0_2<*>?
            14 -> function.invoke(p0) as b0_2<*>?
            15 -> function.invoke(p0) as f_2?
            16 -> function.invoke(p0) as b0_2<*>?
            17 -> function.invoke(p0) as f_2?
            18 -> function.invoke(p0) as b0_2<*>?
            19 -> function.invoke(p0) as String?
            20 -> function.invoke(p0) as b0_2<*>?
            21 -> function.invoke(p0) as b0_2<*>?
            22 -> function.invoke(p0) as f_2?
            23 -> function.invoke(p0) as Int?
            24 -> function.invoke(p0) as u_2?
            25 -> function.invoke(p0) as b0_2<*>?
            26 -> function.invoke(p0) as ListDetailsRequest?
            27 -> function.invoke(p0) as FetchRequest.Sync?
            28 -> {
                // As with kinds 15 and 16, this initializes ListDetailsViewModel's class before
                // invoking.
                ListDetailsViewModel.`delegatedProperties`
                function.invoke(p0) as f_2?
            }

            else -> function.invoke(p0) as f_2?
        }
}
