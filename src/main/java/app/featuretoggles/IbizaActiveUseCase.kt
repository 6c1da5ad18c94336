/*
 * Injectable use case exposing the repository's ibizaActive Single as is; its parameter is never
 * read, and only null fits Void?.
 */
package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Single

class IbizaActiveUseCase
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
): UseCase<Single<Boolean>, Void?> {

    override fun execute(parameter: Void?): Single<Boolean> {
        return featureTogglesRepository.ibizaActive()
    }
}
