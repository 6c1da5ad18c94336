package campaign.cart

import app.callables2.ConfigurationRepository
import app.campaign.CampaignWrapper
import app.checkout2.UseCase
import campaign2.CampaignQuery
import cart.repository.CartRepository
import common.CommonUtils
import id.CampaignResponse
import app.velsario.mapper.ProductDetailMapper
import io.reactivex.Single
import javax.inject.Inject

/**
 * Refreshes the cart for the campaign and maps it, together with the maximum allowed quantity, to campaign information.
 */
class CampaignDataUseCase @Inject constructor(
    val repository: CartRepository,
    val campaignDataMapper: ProductDetailMapper,
    val configurationRepository: ConfigurationRepository
) : UseCase<Single<CampaignWrapper>, CampaignQuery> {
    /**
     * Falls back to "250" when reading the setting fails, so a configuration error does not block
     * the cart refresh or the mapping.
     */
    override fun execute(params: CampaignQuery) =
        // get max quantity from config and refresh cart
        // A missing setting fails the Single, as the mapper needs the max quantity.
        CommonUtils.zipWithSingle(configurationRepository.getSetting("product.maxorderquantity").onErrorReturnItem("250").toSingle(),
            repository.refreshCart(params) as Single<CampaignResponse>
        ).map(CampaignDataMapperFunction(this, params))
}
