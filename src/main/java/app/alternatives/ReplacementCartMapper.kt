/*
 * Turns the current cart into full cart entries for the requested replacements, using only the
 * cart id and the replacements map from the parameters.
 */
package app.alternatives

import cart.Cart

internal class ReplacementCartMapper(
        private val productToFullEntryMapper: ReplacementSlotUseCase,
        private val p: ReplacementSlotUseCase.Param
) : (Any) -> Any {

        override fun invoke(cart: Any): Any {

                cart as Cart

                return productToFullEntryMapper.productToFullEntryMapper
                        .mapEntries(cart.id, p.replacements)
        }
}
