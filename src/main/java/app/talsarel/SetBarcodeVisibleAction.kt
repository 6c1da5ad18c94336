package app.talsarel

/**
 * Writes each Boolean to isBarcodeVisible with setValue, so main thread only.
 */
class SetBarcodeVisibleAction(private val viewModel: PlusCardViewModel) : (Boolean) -> Unit {
    override fun invoke(isIdentityEnabled: Boolean) = viewModel.isBarcodeVisible.setValue(isIdentityEnabled)
}
