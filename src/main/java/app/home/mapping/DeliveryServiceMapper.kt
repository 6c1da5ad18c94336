/*
 * Reads a list of delivery codes into one DeliveryServiceComponent of flags, wrapped in a
 * single-element list. The companion function exposes the same build without an instance.
 */
package app.home.mapping

import be.dralera.core.model.dto.home.components.DeliveryServiceComponent
import javax.inject.Inject
import mapping.Mapper

class DeliveryServiceMapper @Inject constructor() : Mapper<DeliveryServiceMapper.Param, List<DeliveryServiceComponent>> {
	override fun map(param: Param): List<DeliveryServiceComponent> {
		return listOf(createDeliveryService(param))
	}

	companion object {
		fun createDeliveryService(param: Param): DeliveryServiceComponent {
			// Each flag is set by membership only, so duplicates or extra codes change nothing and
			// an empty list leaves all three flags false.
			return DeliveryServiceComponent(
				hasCollectDelivery = param.listDeliveries.contains(2),
				hasFastDelivery = param.listDeliveries.contains(0),
				hasNextDayDelivery = param.listDeliveries.contains(1),
				isShop = param.isShop,
				isUpsEnabled = param.isUpsEnabled
			)
		}
	}

	data class Param(
		val listDeliveries: MutableList<Int>,
		val isShop: Boolean,
		val isUpsEnabled: Boolean
	)
}
