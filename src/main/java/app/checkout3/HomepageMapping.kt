package app.checkout3

import cart.FullCartEntry
import listitem.ListItem2

/**
 * Turns the cart's entries into list rows with the use case's product list mapper: the
 * unavailable products first under their header, then the rest.
 */
class HomepageMapping(private val useCase: CartHomePageUseCase) : (List<FullCartEntry>) -> List<ListItem2> {
    override fun invoke(entries: List<FullCartEntry>): List<ListItem2> = useCase.mapper.map(entries)
}
