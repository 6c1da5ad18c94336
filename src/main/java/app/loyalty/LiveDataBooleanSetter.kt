/*
 * Sets isLoading2 with setValue, so it must run on the main thread.
 */
package app.loyalty

class LiveDataBooleanSetter(
    private val viewModel: LoyaltyViewModel
) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        viewModel.isLoading2.setValue(b)
    }
}
