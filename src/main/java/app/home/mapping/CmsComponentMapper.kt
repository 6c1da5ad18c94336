/*
 * Maps a CMS component to a home list item by its type string. Two image types become an
 * ImageComponent, two banner types become fixed StubComponents, and any other type throws
 * AppException.UnknownException. The work lives in the companion function, so it can also be
 * called without an instance.
 */
package app.home.mapping

import app.address.error.AppException
import app.cms.entity.FullComponentData
import be.dralera.core.model.dto.home.components.ImageComponent
import be.dralera.core.model.dto.home.components.StubComponent
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2 as ListItem

class CmsComponentMapper @Inject constructor() : Mapper<FullComponentData, ListItem> {

	override fun map(param: FullComponentData): ListItem {
		return mapCmsComponent(param)
	}

	companion object {
		fun mapCmsComponent(fullData: FullComponentData): ListItem {
			val component = fullData.component
			return when (component.type) {
				"MobileImageComponent", "TallerioBanner" -> {
					// A missing deep-link entry or link becomes an empty string.
					val link = fullData.deepLinkData?.link ?: ""
					ImageComponent(
						id = component.uid,
						imageUrl = component.content,
						deepLink = link,
						title = component.title,
						name = component.name,
						imageWidth = component.imageWidth,
						imageHeight = component.imageHeight,
						type = component.type
					)
				}

				"FlashEdealsBannerComponent" -> {
					StubComponent(36021)
				}

				"CriteoAdvertisementBannerComponent" -> {
					StubComponent(11001)
				}

				else -> throw AppException.UnknownException("Unknown cms component")
			}
		}
	}
}
