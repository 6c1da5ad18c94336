package app.ui.base

/**
 * Callback that posts false to dialogVisibility; postValue allows background threads.
 */
class PostFalseAction(private val viewModel: BaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dialogVisibility.postValue(false)
    }
}
