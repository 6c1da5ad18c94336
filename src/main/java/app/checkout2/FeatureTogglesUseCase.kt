/*
 * Exposes the repository's ibizaActive flag as a parameterless use case that returns a Single of
 * Boolean.
 */
package app.checkout2

import app.toggles.FeatureToggles
import io.reactivex.Single
import javax.inject.Inject

class FeatureTogglesUseCase @Inject constructor(
    private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<Boolean>, Void?> {
    override fun execute(params: Void?) = featureTogglesRepository.ibizaActive()
}
