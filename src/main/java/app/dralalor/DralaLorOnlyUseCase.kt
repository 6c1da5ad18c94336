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

    /**
     * The setting as a switch: "1" or "true" (any case) turn the receipt-type choice on; the
     * "0" fallback and any other value leave it off.
     */
    fun toSingle(): Single<Boolean> =
        execute(null).map { it == "1" || it.equals("true", ignoreCase = true) }

    override fun execute(params: Void?): Single<String> {
        // A missing setting falls back to "0"
        return local.getCachedSetting("feature.my.account.choose.receipt.type.enabled").switchIfEmpty(Maybe.just("0")).map(ItemIdentityMapper).toSingle()
    }
}
