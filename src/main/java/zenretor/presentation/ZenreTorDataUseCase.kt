/*
 * Loads one offer range as list rows. It zips the max order quantity setting with the range
 * response, builds a ZenreTor through ZenreTorCombiner, and emits that offer's mapped products.
 * Failures pass through ZenreTorErrorMapper, which can swap certain API errors for a range
 * exception.
 */
package zenretor.presentation

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.dto.cytera.ZenreTorData
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorResponse
import app.callables2.ConfigurationRepository
import app.cytera.impl.ZenreTorRepository
import io.reactivex.Single
import listitem.ListItem2 as ListItem
import javax.inject.Inject
import app.platform.StringProvider
import app.checkout2.UseCase

class ZenreTorDataUseCase @Inject constructor(
    internal val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val zenreTorMapper: ZenreTorMapper,
    private val zenreTorRepository: ZenreTorRepository,
) : UseCase<Single<List<ListItem>>, ZenreTorData> {

    override fun execute(params: ZenreTorData): Single<List<ListItem>> {
        // Zip emits only after both sources succeed; if either fails, the whole Single fails and
        // goes to the error mapper.
        return Single.zip(
            configurationRepository.getSetting("product.maxorderquantity")
                .toSingle("250"),
            zenreTorRepository.getZenreTorRange(params) as Single<ZenreTorResponse>,
            ZenreTorCombiner<String, ZenreTorResponse, ZenreTor>(zenreTorMapper)
        )
            .map { it.products }
            .map<List<ListItem>> { it }
            .onErrorResumeNext(ZenreTorErrorMapper(this))
    }

}
