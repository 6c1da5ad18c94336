/*
 * Calls onFreeTypingToggled with the stored flag. A null flag throws NullPointerException when the
 * action is invoked.
 */
package app.checkout.delivery

internal class PostcodeValidityAction(@JvmField val viewModel: DeliveryTypeBaseViewModel, @JvmField val postcodeValid: Boolean?) : () -> Unit {
    override fun invoke() {
        val valid = postcodeValid!!
        viewModel.onFreeTypingToggled(valid)
    }
}
