/*
 * Injectable use case that returns the repository's burnPartnersToggleState Single unchanged; its
 * parameter is never read, and only null fits a Void?.
 */
package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single
import app.ibiza.toggle.IbizaToggleItem

class GetBurnPartnersToggleStateUseCase
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<IbizaToggleItem>, Void?> {

    override fun execute(parameter: Void?): Single<IbizaToggleItem> {

        return featureTogglesRepository.burnPartnersToggleState()
    }
}
