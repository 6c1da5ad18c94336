/*
 * Fades in a delivery-type view state on the fragment's delivery types view. When allowed, it
 * first swaps in the constructor's state as the selected type.
 */
package app.checkout.delivery

import android.transition.Fade
import android.transition.TransitionManager
import checkout.delivery.DeliveryTypeParam

internal class ApplyViewStateFunction(
    val fragment: OrderDetailsFragment,
    val animate: Boolean,
    val state: Int?
) : Function1<DeliveryTypeParam, Unit> {
    override fun invoke(viewState: DeliveryTypeParam) = with(fragment) {
        binding.let { binding ->
            TransitionManager
                .beginDelayedTransition(binding.deliveryTypesView, Fade())
            // Swaps only when state is non-null and not 3, and either nothing is selected yet or
            // animate is set. The passed viewState is changed in place.
            if ((viewState.selectedType == null || animate) &&
                state?.let {
                    return@let it != 3
                } == true
            ) {
                viewState.selectedType = state
                binding.deliveryTypesView.setupView(viewState)
            } else {
                binding.deliveryTypesView.setupView(viewState)
            }
            Unit
        }
    }
}
