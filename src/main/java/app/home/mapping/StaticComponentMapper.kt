/*
 * Maps static component entities to list items and emits one placeholder item when the input is
 * empty. Only entities with iconId 8 are kept, and each becomes an ExtendedStaticComponent. A
 * non-empty input with no such entity therefore maps to an empty list, not to the placeholder.
 */
package app.home.mapping

import app.cms.entity.StaticComponentEntity
import app.platform.ColorResolver
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper
import listitems.EmptyStateModel
import listitem.ListItem2 as ListItem

class StaticComponentMapper @Inject constructor(
	private val colorRepository: ColorResolver
) : Mapper<List<StaticComponentEntity>, List<ListItem>> {

	override fun map(entities: List<StaticComponentEntity>): List<ListItem> {
		return if (entities.isEmpty()) {
			listOf(EmptyStateModel(type = 3510))
		} else {
			entities
				.filter { it.iconId == 8 }
				.map { staticComponentEntity ->
					when (staticComponentEntity.iconId) {
						8 -> {
							// A null imageUrl or deepLink becomes an empty string. A null color
							// falls back to separate default resources for the button and the
							// title, while a set color is used for both.
							ExtendedStaticComponent(
								id = staticComponentEntity.id,
								imageUrl = staticComponentEntity.imageUrl?: "",
								arrowResId = R.drawable.ic_s_forward_arrow_dynamic_color,
								colorSchemeType = 2,
								colorResId = staticComponentEntity.color
									?: colorRepository.getColor(R.color.home_static_component_default_button_color),
								titleColorResId = staticComponentEntity.color
									?: colorRepository.getColor(R.color.home_static_component_default_title_color),
								staticComponentType = staticComponentEntity.type,
								message = staticComponentEntity.message,
								title = staticComponentEntity.title,
								deepLink = staticComponentEntity.deepLink ?: ""
							)
						}
						else -> throw IllegalArgumentException("Invalid icon id for common static component $staticComponentEntity")
					}
				}
		}
	}
}
