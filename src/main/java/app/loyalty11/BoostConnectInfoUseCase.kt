package app.loyalty11

import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads the Boost Connect figures of the current month (points earned, discount, savings and cap)
 * from the backend.
 */
class BoostConnectInfoUseCase @Inject constructor(
    private val selmeTroRepository: SelmeTroRepository,
) : UseCase<Single<*>, Void?> {
    override fun execute(params: Void?): Single<*> = selmeTroRepository.getBoostConnectInfo()
}
