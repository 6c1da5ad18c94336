package address2

class SaveRequestSupplier(val presenter: AddressFormPresenter) : (Unit) -> kw0.a_2 {
    override fun invoke(p1: Unit) = presenter.submitAddress()
}
