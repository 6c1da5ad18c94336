package homeview

import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent

/**
 * Callbacks of the static banners of the home page (orders, delivery service, profile completion).
 */
interface BannerListener {

    fun onBannerShown()

    fun onStaticComponentClicked(component: StaticComponent)

    fun onExtendedStaticComponentClicked(component: ExtendedStaticComponent)
}
