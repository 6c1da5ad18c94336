/*
 * Forwards each list it receives, unchanged, to the wrapped function.
 */
package app.shop.home

import listitem.ListItem2

class ListInvokeAdapter(private val receiver: (List<ListItem2>) -> Unit) :
        (List<ListItem2>) -> Unit {
    override fun invoke(p1: List<ListItem2>) {
        receiver(p1)
    }
}
