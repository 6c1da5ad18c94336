package staticcomponents

import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import listitem.ListItem2
import javax.inject.Inject

/**
 * Picks static home rows by their static component type (e.g. 3502/3503 profile completion,
 * 3514/3516 loyalty and live-tracking banners, 3518 the complete-profile block).
 */
class HomeStaticComponentsMediator @Inject constructor() {

    companion object {
        // Keeps list order; rows that are not static components never match.
        @JvmStatic
        fun filterByTypes(components: List<ListItem2>, vararg types: Int): List<ListItem2> =
            components.filter {
                when (it) {
                    is StaticComponent -> it.staticComponentType in types
                    is ExtendedStaticComponent -> it.staticComponentType in types
                    else -> false
                }
            }
    }
}
