package lists

/**
 * Confirm action of the new-list name dialog: the typed name becomes the list name field and is
 * submitted, which validates it and creates the list when it is valid.
 */
class CreateListAction(private val viewModel: ListsViewModel) : (String) -> Unit {
    override fun invoke(listName: String) {
        viewModel.listNameValue.value = listName
        viewModel.createList()
    }
}
