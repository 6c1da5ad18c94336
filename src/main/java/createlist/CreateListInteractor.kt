package createlist

/**
 * Creates a shopping list by name and tells how long that name may be. Both calls suspend while
 * the work runs off the caller's thread.
 */
interface CreateListInteractor {
    suspend fun createList(listName: String)

    suspend fun getListNameMaxLength(): Int
}
