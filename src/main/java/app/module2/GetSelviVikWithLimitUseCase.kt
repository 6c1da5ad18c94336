package app.module2

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import listitem.ListItem2
import personal.offers.mapping.SelmeTroMapper
import app.platform.StringProvider
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * UseCase for getting the products of a personal offer
 *
 * @constructor
 *
 * @param stringRepository StringProvider
 * @param configurationRepository ConfigurationRepository
 * @param selmeTroMapper SelmeTroMapper
 * @param selmeTroRepository SelmeTroRepository
 */
class GetSelviVikWithLimitUseCase @Inject constructor(
    internal val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val selmeTroMapper: SelmeTroMapper,
    private val selmeTroRepository: SelmeTroRepository
) : UseCase<Single<List<ListItem2>>, SelmeTroData> {

    override fun execute(params: SelmeTroData): Single<List<ListItem2>> {
        // If reading product.maxorderquantity fails, the value falls back to "250", so the setting
        // alone never fails the zip.
        val maxProducts = configurationRepository
            .getSetting("product.maxorderquantity")
            .onErrorReturnItem("250")
            // A missing setting falls back to the same limit as a failed read.
            .toSingle("250")

        val networkCall = selmeTroRepository.getSelmeTroRange(params)
        // zip waits for both sources. The combiner needs the setting first, as a String, and the
        // response second. Errors from the range call or from mapping reach RangeErrorMapper.
        return Single.zip(
            maxProducts,
            networkCall,
            SelmeTroCombiner<String, Any, SelmeTro>(selmeTroMapper)
        )
            .map(SelmeTroProductsProperty)
            .map(ListIdentityMapper.IDENTITY)
            .onErrorResumeNext(RangeErrorMapper(this))
    }
}
