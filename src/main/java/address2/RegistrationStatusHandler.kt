/*
 * Sets the form's enabled flag from a status string; null or unlisted statuses leave it unchanged.
 */
package address2

class RegistrationStatusHandler(val presenter: AddressFormPresenter, val normalised: Boolean, val country: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (p1 != null) {
            // With "registered", normalised false and country "Private" enable the form;
            // normalised true or "Company" disable it.
            when (p1) {
                "registered" -> presenter.holder.enabled.value = !normalised && country != "Company"
                "login" -> presenter.holder.enabled.value = false
                "unauthorized" -> presenter.holder.enabled.value = true
            }
        }
    }
}
