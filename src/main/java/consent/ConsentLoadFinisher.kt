package consent

/**
 * Hides the loading state once the consent status has loaded or failed.
 */
class ConsentLoadFinisher(private val viewModel: ConsentViewModel) : (Boolean?, Throwable?) -> Unit {
    override fun invoke(status: Boolean?, error: Throwable?) {
        viewModel.hideLoading()
    }
}
