/*
 * Builds carousel data only for components whose class is exactly ProductCarouselComponent, and
 * returns null otherwise. Only the id comes from the component; the remaining constructor values
 * are fixed zeros and an empty string.
 */
package app.factory.core

import app.melletor.SynoRioCmsComponent
import app.cms.entity.CmsCarouselData
import javax.inject.Inject
import mapping.Mapper

class ProductCarouselMapper @Inject constructor(

) : Mapper<SynoRioCmsComponent, CmsCarouselData?> {

    override fun map(component: SynoRioCmsComponent): CmsCarouselData? {
        return component.toProductCarousel()
    }

    companion object {
        fun SynoRioCmsComponent.toProductCarousel(): CmsCarouselData? {
            return if (componentClass == "ProductCarouselComponent") {
                CmsCarouselData(id, 0, 0, 0, "")
            } else {
                null
            }
        }
    }
}
