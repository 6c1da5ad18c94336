package app.talsarel

/**
 * Writes each Boolean to isTelviviaEnabled with setValue, so main thread only.
 */
class SetTelviviaEnabledAction(private val viewModel: PlusCardViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.isTelviviaEnabled.setValue(it)
    }
}
