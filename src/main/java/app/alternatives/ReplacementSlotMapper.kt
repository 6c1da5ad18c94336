/*
 * Applies a replacement in two steps: the cart repository first swaps the replaced product for the
 * new entries. Only after that completes are the checkout entries for the same product updated
 * with the time-slot entries.
 */
package app.alternatives

import cart.FullCartEntry
import cart.TimeSlotEntry
import io.reactivex.Completable

internal class ReplacementSlotMapper( private val productToFullEntryMapper: ReplacementSlotUseCase,
                                      private val p: ReplacementSlotUseCase.Param,
                                      private val productWithSlot: List<TimeSlotEntry?>
) : (Any) -> Completable {

        override fun invoke(entries: Any): Completable {

                entries as List<FullCartEntry?>

                // If replaceProducts fails, andThen never starts updateEntries, so checkout is
                // left unchanged.
                return productToFullEntryMapper.cartRepository
                        .replaceProducts(p.productToReplace, entries as List<FullCartEntry>)
                        .andThen(productToFullEntryMapper.checkoutRepository
                                .updateEntries(p.productToReplace, productWithSlot)
                        )
        }
}
