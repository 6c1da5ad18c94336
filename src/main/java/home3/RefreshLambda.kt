package home3

class RefreshLambda(val presenter: HomePresenter) : (cw0.c_2) -> Unit {
    /**
     * The disposable argument is unused; each call shows the presenter's loading indicator.
     */
    override fun invoke(disposable: cw0.c_2) {
        presenter.showLoading()
    }
}
