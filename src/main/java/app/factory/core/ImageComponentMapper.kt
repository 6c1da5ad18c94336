/*
 * Turns a CMS component into a deep-link entity only when its class is exactly ImageComponent,
 * copying its id as uid and its deep link. Any other class maps to null, and map simply delegates
 * to the companion extension.
 */
package app.factory.core

import app.melletor.SynoRioCmsComponent
import app.cms.entity.CmsComponentDeepLink
import javax.inject.Inject
import mapping.Mapper

class ImageComponentMapper @Inject constructor(

) : Mapper<SynoRioCmsComponent, CmsComponentDeepLink?> {

    override fun map(component: SynoRioCmsComponent): CmsComponentDeepLink? {
        return component.toImageComponent()
    }

    companion object {
        fun SynoRioCmsComponent.toImageComponent(): CmsComponentDeepLink? {
            return if (componentClass == "ImageComponent") {
                CmsComponentDeepLink(
                    uid = id,
                    link = deepLink,
                )
            } else {
                null
            }
        }
    }
}
