package app.alternatives

import aw0.b_2
import cart.TimeSlotEntry

internal class ReplacementFlow(
        private val productToFullEntryMapper: ReplacementSlotUseCase,
        private val p: ReplacementSlotUseCase.Param
) : (Any) -> b_2 {

        override fun invoke(t: Any): b_2 {

                // The time-slot list from ReplacementSlotUseCase's Callable goes to
                // ReplacementSlotMapper unchanged, while the entries come from the latest cart.
                val productsWithSlot = t as List<TimeSlotEntry?>

                return mw0.k_2(
                        mw0.u_2(productToFullEntryMapper.cartRepository.getCartUpdates(),
                                ReplacementCartMapper(productToFullEntryMapper, p)),
                        ReplacementSlotMapper(productToFullEntryMapper, p, productsWithSlot)
                )

        }
}
