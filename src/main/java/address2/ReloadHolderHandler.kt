package address2

class ReloadHolderHandler(val presenter: AddressFormPresenter) : (cw0.c_2?) -> Unit {
    override fun invoke(p1: cw0.c_2?) {
        presenter.holder.clearFields()
    }
}
