/*
 * Adapts OrderSummaryViewModel.applyConfigs into a function value taking a configs object.
 */
package checkout2

class ConfigApplierRef(private val receiver: OrderSummaryViewModel) : Function1<OrderSummaryViewModel.OrderSummaryConfigs, Unit> {

	override fun invoke(configs: OrderSummaryViewModel.OrderSummaryConfigs) {
		return receiver.applyConfigs(configs)
	}
}
