package home3

class OnRefreshErrorLambda(val viewModel: HomeViewModel) : (cw0.c_2) -> Unit {
    /**
     * The disposable argument is unused; every call shows the loading indicator.
     */
    override fun invoke(disposable: cw0.c_2) {
        viewModel.showLoading()
    }
}
