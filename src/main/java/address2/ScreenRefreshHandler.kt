package address2

class ScreenRefreshHandler(val presenter: AddressFormPresenter) : (cw0.c_2?) -> Unit {
    override fun invoke(p1: cw0.c_2?) {
        presenter.showLoading()
    }
}
