package app.ui.base

/**
 * Callback that posts true to dialogVisibility; postValue allows background threads.
 */
class PostTrueAction(private val viewModel: BaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dialogVisibility.postValue(true)
    }
}
