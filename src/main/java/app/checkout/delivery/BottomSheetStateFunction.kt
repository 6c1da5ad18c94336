/*
 * Sets the fragment's bottom sheet state from an (isAnimated, state) pair, but only when
 * isAnimated is false. Other value types fail the casts.
 */
package app.checkout.delivery

class BottomSheetStateFunction(val fragment: OrderDetailsFragment) : Function1<Pair<*, *>, Unit> {
    override fun invoke(pair: Pair<*, *>): Unit = pair.let {
        val isAnimated = it.first as Boolean
        val state = it.second as Int

        if (!isAnimated) fragment.bottomSheetBehavior.state = state
    }
}
