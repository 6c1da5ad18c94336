/*
 * Hands each emitted partner list to the adapter's submitList, as a plain function value.
 */
package app.partners.activated

import app.home.delegates.HomeDelegateAdapter
import listitem.ListItem2

internal class ListUpdateAction(private val adapter: HomeDelegateAdapter) : (List<ListItem2>) -> Unit {
    override fun invoke(partners: List<ListItem2>) {
        adapter.submitList(partners)
    }
}
