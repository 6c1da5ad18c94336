package app.checkout.delivery

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import cart2.TmpFunctionWrapper
import javax.inject.Inject

class FastDeliverySnackbarTimeoutProvider @Inject constructor(
    @JvmField
    val configurationRepository: ConfigurationRepository,
) : UseCase<@JvmSuppressWildcards Any, @JvmSuppressWildcards Void?> {

    override fun execute(v: Void?): Any {
        val maybe = configurationRepository.getSetting("feature.fast.delivery.snackbar.timeout")
        val wrapper = TmpFunctionWrapper(23, StringToIntParser as (Any?) -> Any?)
        // The setting string is parsed as an integer, so "5" gives 5. -1 is passed to toSingle as the
        // fallback.
        return maybe.map(wrapper).toSingle(-1)
    }
}
