/*
 * Injectable use case that forwards the repository's toggleDefaults Single, a list of
 * IbizaToggleItem, with no mapping or filtering.
 */
package app.featuretoggles

import app.checkout2.UseCase
import app.ibiza.toggle.IbizaToggleItem
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class ToggleDisabledSource
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<List<IbizaToggleItem>>, Void?> {

    // Exposes the repository's toggle defaults. The parameter is not read.
    override fun execute(parameter: Void?): Single<List<IbizaToggleItem>> {

        return featureTogglesRepository.toggleDefaults()
    }
}
