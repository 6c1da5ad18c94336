package app.checkout3

import cart.FullCartEntry

/** Adds the promotions to each cart entry and maps the entries for the screen */
class CartEntryEnricher(
    val useCase: CartEntriesUseCase
) : (List<FullCartEntry>) -> List<Any> {

    override fun invoke(entries: List<FullCartEntry>) =
        useCase.mapper.map(entries.map {
            // Mutates the incoming entries in place, so the mapper receives the same objects.
            it.apply {
                promotions = useCase.settings.getSettings(cartEntry.id)
            }
        })
}
