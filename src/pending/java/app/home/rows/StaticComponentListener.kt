package app.home.rows

import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent

/**
 * HomeRowAdapter casts staticComponentContract to this, so it must implement both methods.
 */
interface StaticComponentListener {
    fun onStaticBound(component: StaticComponent)
    fun onExtendedStaticBound(component: ExtendedStaticComponent)
}
