/*
 * Returns the observed cart state with an error fallback: on failure, ErrorMappingFunction, built
 * with this use case, supplies the replacement source.
 */
package home2

import javax.inject.Inject
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.functions.Function
import app.checkout2.UseCase
import app.address.error.ErrorMapper
import app.cart4.CartSource
import io.reactivex.SingleSource
import io.reactivex.internal.operators.single.SingleResumeNext

class UserCartResetter @Inject constructor(
val userCartHelper: CartSource,
val errorMapper: ErrorMapper
) : UseCase<Any, Void?> {

    override fun execute(p0: Void?) : Any {
        val v = userCartHelper.observeCartState()
        val c2 = ErrorMappingFunction(this)
        // The Kotlin function is wrapped as an Rx Function so SingleResumeNext can accept it.
        val f = Function<Throwable, SingleSource<out UserCart>> { c2(it) }
        val l4 = SingleResumeNext(v, f)
        return l4
    }
}
