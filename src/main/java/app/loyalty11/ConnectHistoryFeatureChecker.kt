package app.loyalty11

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import be.dralera.my.R
import io.reactivex.Single
import javax.inject.Inject
import resources.BooleanReader

/**
 * Whether the loyalty history entry is shown: the remote setting must read "true" (any case) and
 * the loyalty resource flag be set. A missing setting gives false.
 */
class ConnectHistoryFeatureChecker @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val booleanReader: BooleanReader,
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(params: Void?): Single<Boolean> =
        configurationRepository.getSetting("feature.loyalty.digital.wallet.history.enabled").map { enabled: String ->
            enabled.toBoolean() && booleanReader.getBoolean(R.bool.is_loyalty_enabled)
        }.toSingle(false)
}
