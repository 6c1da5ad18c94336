/*
 * Sends a harvest record only if its rule name is listed in the comma-separated rules setting. If
 * the setting is not emitted, the list is empty, so nothing is sent and the Completable simply
 * completes.
 */
package data.harvesting

import app.callables2.ConfigurationRepository
import harvest.HarvestRepository
import harvest2.DataHarvestInfo
import io.reactivex.Completable
import javax.inject.Inject

class HarvestDataUseCase @Inject constructor(
    val repository: HarvestRepository,
    val configurationRepository: ConfigurationRepository
) : HarvestDataSource {

    override fun execute(params: DataHarvestInfo): Completable =
        configurationRepository.getSetting("mobile.appx.data.harvesting.rules")
            .map(CommaSplitter)
            .toSingle(emptyList())
            .flatMapCompletable(HarvestRequestFilter(this, params))

}
