package app.dralalor

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the cached receipt type choice setting and emits its string value.
 */
class DralaLorOnlyUseCase @Inject constructor(
    private val local: ConfigurationRepository.ConfigurationCache
) : UseCase<Single<String>, Void?> {

    override fun execute(params: Void?): Single<String> {
        // A missing setting falls back to "0"
        return local.getCachedSetting("feature.my.account.choose.receipt.type.enabled").switchIfEmpty(Maybe.just("0")).map(ItemIdentityMapper).toSingle()
    }
}
