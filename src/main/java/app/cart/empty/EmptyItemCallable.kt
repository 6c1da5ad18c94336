package app.cart.empty

import java.util.concurrent.Callable
import listitem.ListItem2
import listitems.EmptyStateModel

/**
 * A list without any rows becomes the single empty-cart row of emptyRowType; any other list is
 * returned as it is.
 */
class EmptyItemCallable(
    private val items: List<Any>,
    private val emptyRowType: Int
) : Callable<List<Any>> {

    override fun call(): List<Any> =
        if (items.none { it is ListItem2 }) listOf(EmptyStateModel(type = emptyRowType)) else items
}
