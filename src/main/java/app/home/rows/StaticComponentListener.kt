package app.home.rows

import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent

/**
 * HomeRowAdapter casts staticComponentContract to this. The bound callbacks report that a static row
 * was drawn; a listener that does not track row impressions keeps the empty defaults.
 */
interface StaticComponentListener {
    fun onStaticBound(component: StaticComponent) {}
    fun onExtendedStaticBound(component: ExtendedStaticComponent) {}
}
