/*
 * Adapts CartProductsUseCase to a function that forwards a map and returns its Single.
 */
package ingredients

import cart2.CartProductsUseCase
import io.reactivex.Single

class ExecuteMapFunction(private val useCase: CartProductsUseCase) : Function1<Map<String, Int>, Single<Map<String, Int>>> {
	override fun invoke(map: Map<String, Int>) = useCase.execute(map)
}
