package account2

import app.profile.ui.EmptyMenuAdapter

class UpdateListReference(val adapter: EmptyMenuAdapter) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        // Forwards each emitted menu list to the adapter.
        adapter.updateList(list)
    }
}
