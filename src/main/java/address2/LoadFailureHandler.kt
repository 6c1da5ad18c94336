/*
 * Ignores both arguments, hides loading and disables the form, which also blocks business
 * conversion.
 */
package address2

class LoadFailureHandler(val presenter: AddressFormPresenter) : (Boolean?, Throwable?) -> Unit {
    override fun invoke(p1: Boolean?, p2: Throwable?) {
        presenter.hideLoading()
        presenter.holder.enabled.value = false
    }
}
