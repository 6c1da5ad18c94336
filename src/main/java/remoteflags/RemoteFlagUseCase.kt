package remoteflags

import app.checkout2.UseCase
import flagrepository.RemoteFlagRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Whether the remote feature flag with the given key is on.
 */
class RemoteFlagUseCase @Inject constructor(
    private val featureRepository: RemoteFlagRepository
) : UseCase<Single<Boolean>, String> {

    override fun execute(params: String): Single<Boolean> = featureRepository.isFlagEnabled(params)
}
