package app.checkout.store


class StoreSelectedHandler(private val adapter: StoreListAdapter) : (StoreShortInfo, Int) -> Unit {
    override fun invoke(newSelectedStore: StoreShortInfo, position: Int) {
        //remove the selected status from cached item and set its new status to the new item clicked
        adapter.selectedStore?.let { previous ->
            previous.wasChecked = false
            // currentList is null before any paged list is submitted. In that case only the
            // checked flag is cleared.
            adapter.currentList?.indexOf(previous)?.let {
                adapter.notifyItemChanged(it, PayloadConstants.SELECT)
            }
        }
        // onStoreClick sees the new store already checked. selectedStore is updated last, so the
        // previous store is still reachable above.
        newSelectedStore.wasChecked = true
        adapter.onStoreClick.invoke(newSelectedStore)
        adapter.notifyItemChanged(position, PayloadConstants.SELECT)
        adapter.selectedStore = newSelectedStore
    }

}
