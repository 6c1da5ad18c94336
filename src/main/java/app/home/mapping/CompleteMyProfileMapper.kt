/*
 * Converts each profile banner entity into a CompleteMyProfileComponent, keeping the order and the
 * count.
 */
package app.home.mapping

import app.cms.entity.CompleteMyProfileBannerEntity
import be.dralera.core.model.dto.home.components.CompleteMyProfileComponent
import javax.inject.Inject
import mapping.Mapper

class CompleteMyProfileMapper @Inject constructor() :
	Mapper<List<CompleteMyProfileBannerEntity>, List<CompleteMyProfileComponent>> {

	override fun map(
		param: List<CompleteMyProfileBannerEntity>,
	): List<CompleteMyProfileComponent> {
		return param.map {
			// The integer flags count as true only when they equal 1; 0, 2 or any other value
			// gives false.
			CompleteMyProfileComponent(
				isLoyaltyMember = it.isLoyalty == 1,
				isLogin = it.isLogin == 1,
				earningPoints = it.earningPoints
			)
		}
	}
}
