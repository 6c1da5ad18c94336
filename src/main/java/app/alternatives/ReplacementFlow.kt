/*
 * Continues a replacement once the time-slot entries exist. It maps the cart updates to
 * replacement entries, then gives those entries and the slot entries to ReplacementSlotMapper to
 * be written.
 */
package app.alternatives

import cart.TimeSlotEntry
import io.reactivex.Completable

internal class ReplacementFlow(
        private val productToFullEntryMapper: ReplacementSlotUseCase,
        private val p: ReplacementSlotUseCase.Param
) : (Any) -> Completable {

        override fun invoke(t: Any): Completable {

                val productsWithSlot = t as List<TimeSlotEntry?>

                return productToFullEntryMapper.cartRepository.getCartUpdates().map(ReplacementCartMapper(productToFullEntryMapper, p)).flatMapCompletable(ReplacementSlotMapper(productToFullEntryMapper, p, productsWithSlot))

        }
}
