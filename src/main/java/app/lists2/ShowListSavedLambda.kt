package app.lists2

class ShowListSavedLambda(private val viewModel: ListsViewModel) : () -> Unit {
    override fun invoke() {
        // Takes no input, so it fits any zero-argument completion callback.
        viewModel.listsNavigation.showEmpty()
    }
}
