/*
 * Copies each emitted index into the adapter's bindingController selectedPosition.
 */
package app.alternatives

class QuantityHandler(private val fragment: FindAlternativesFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
      fragment.adapter.bindingController.selectedPosition = value
    }
}
