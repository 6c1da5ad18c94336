/*
 * Takes the image URL of the first CMS component whose componentClass is exactly
 * "EarnPageComponent".
 */
package app.earnpoints

import app.melletor.SynoRioCmsComponent
import io.reactivex.Single
import io.reactivex.SingleSource

internal object EarnPageContentExtractor : (List<SynoRioCmsComponent>) -> SingleSource<String> {
    override fun invoke(components: List<SynoRioCmsComponent>): SingleSource<String> {
        val earnPageComponent = components.find { it.componentClass == "EarnPageComponent" }
        // The result is "" when there is no such component or its imageUrl is null.
        return Single.just(earnPageComponent?.imageUrl ?:"")
    }
}
