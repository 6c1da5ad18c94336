/*
 * Builds a placeholder carousel item holding as many placeholder children as the mapped integer.
 * map just delegates to the companion's createSkeleton, which can also be called without an
 * instance.
 */
package app.home.mapping

import javax.inject.Inject
import mapping.Mapper
import listitems.EmptyStateModel
import listitem.ListItem2 as ListItem

class CarouselSkeletonMapper @Inject constructor() : Mapper<Int, ListItem> {
	override fun map(param: Int): ListItem {
		return createSkeleton(param)
	}

	companion object {
		// placeholder carousel holding the given number of placeholder items
		fun createSkeleton(size: Int): EmptyStateModel = EmptyStateModel(
			type = 3511,
			items = List(size) { EmptyStateModel(type = 3512) }
		)
	}
}
