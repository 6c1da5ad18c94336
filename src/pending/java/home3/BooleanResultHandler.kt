/*
 * Acts on a boolean result for the captured delivery index.
 */
package home3

class BooleanResultHandler(
    private val index: Int,
    private val presenter: HomePresenter
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        // A reset needs both true and index 0; e.g. true at index 2 loads the options for index 2.
        if (b && index == 0) {
            presenter.resetDeliveryState()
        } else {
            presenter.loadDeliveryOptions(index)
        }
    }
}
