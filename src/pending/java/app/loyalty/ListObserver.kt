package app.loyalty

import app.adapter.TypeModel
import app.moremenu.PlaceholderItem

class ListObserver(
    private val adapter: PlaceholderItem
) : (List<TypeModel>) -> Unit {

    /**
     * Passes each emitted list to the adapter, replacing the rows it shows.
     */
    override fun invoke(list: List<TypeModel>) {
        adapter.updateList(list)
    }
}
