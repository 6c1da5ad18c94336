/*
 * Function object that applies a chosen store. It clears the search text and the store list,
 * stores the selection, and resets the loading, refreshing and no-results flags, all through
 * postValue.
 */
package app.checkout.store

class StoreSelectedRef(private val receiver: SearchStoreViewModel) : (StoreShortInfo) -> Unit {
    override fun invoke(store: StoreShortInfo) {
        receiver.isLoading.postValue(false)
        receiver.searchText.postValue(null)
        receiver.pagedStores.postValue(null)
        receiver.selectedStore.postValue(store)
        receiver.hasNoResults.postValue(false)
        receiver.isRefreshing.postValue(false)
    }
}
