/*
 * Supplies the home cart stream: a false flag emits a single empty OptionalValue, and a true flag
 * returns the resolved cart flow source.
 */
package home2

import app.binding.combine.OptionalValue
import app.misc.resolve
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Flowable

internal class HomeCartFunction(
    private val param1: HomeSectionsAssembler
) : (Boolean) -> Flowable<OptionalValue<UserCart?>> {
    override fun invoke(param: Boolean): Flowable<OptionalValue<UserCart?>> =
        if (!param) Flowable.just(OptionalValue(null))
        else param1.cartFlowSource.resolve()
}
