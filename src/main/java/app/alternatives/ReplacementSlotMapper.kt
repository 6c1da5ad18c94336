package app.alternatives

import aw0.b_2
import cart.FullCartEntry
import cart.TimeSlotEntry

internal class ReplacementSlotMapper( private val productToFullEntryMapper: ReplacementSlotUseCase,
                                      private val p: ReplacementSlotUseCase.Param,
                                      private val productWithSlot: List<TimeSlotEntry?>
) : (Any) -> b_2 {

        override fun invoke(entries: Any): b_2 {

                entries as List<FullCartEntry?>

                // The cart entries are replaced first and the checkout update is chained after
                // that. Both are keyed on productToReplace.
                return productToFullEntryMapper.cartRepository
                        .replaceEntries(p.productToReplace, entries)
                        .b(productToFullEntryMapper.checkoutRepository
                                .updateEntries(p.productToReplace, productWithSlot)
                        )
        }
}
