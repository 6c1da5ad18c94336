package checkout2

import listitem.ListItem2

/** Puts each new list of order rows into the adapter, replacing the rows shown before. */
class OrderItemsUpdater(private val adapter: OrderItemsAdapter) : (List<ListItem2>) -> Unit {
    override fun invoke(items: List<ListItem2>) {
        adapter.updateList(items)
    }
}
