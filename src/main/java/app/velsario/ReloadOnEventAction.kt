package app.velsario

internal class ReloadOnEventAction(
    private val viewModel: CampaignDetailsViewModel
) : (cw0.c_2) -> Unit {

    override fun invoke(disposable: cw0.c_2) {
        // Shows the loading state whenever invoked; the received value is unused.
        viewModel.showLoading()
    }
}
