package app.talsarel

/**
 * Copies each Boolean into isLoading with setValue, requiring the main thread.
 */
class SetLoadingAction(private val viewModel: PlusCardViewModel) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = viewModel.isLoading.setValue(isLoading)
}
