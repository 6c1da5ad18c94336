/*
 * Returns each list item unchanged as a pass-through map step.
 */
package shop.category

import listitem.ListItem2

internal object IdentityFunction : Function1<ListItem2,ListItem2> {
    override fun invoke(item: ListItem2) = item
}
