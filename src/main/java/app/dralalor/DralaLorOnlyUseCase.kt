package app.dralalor

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import aw0.l_2
import aw0.x_2
import javax.inject.Inject
import rx.maybe.a0_2
import rx.maybe.u_2

/**
 * Reads the cached receipt type choice setting and emits its string value.
 */
class DralaLorOnlyUseCase @Inject constructor(
    private val local: ConfigurationRepository.ConfigurationCache
) : UseCase<Void?, x_2<String>> {

    override fun execute(params: Void?): x_2<String> {
        // A missing setting falls back to "0"
        return u_2(
            a0_2(
                local.getCachedSetting("feature.my.account.choose.receipt.type.enabled"),
                l_2.f("0")
            ),
            ItemIdentityMapper
        ).n()
    }
}
