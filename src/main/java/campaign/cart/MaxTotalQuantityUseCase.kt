/*
 * Combines the configured maximum order quantity with a cart validation response and maps both
 * into a campaign wrapper. The use case passes itself to the mapper, so the mapper uses this
 * instance's campaignDataMapper.
 */
package campaign.cart

import common.CommonUtils
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.velsario.mapper.ProductDetailMapper
import campaign2.CampaignQuery
import cart.repository.CartRepository
import app.campaign.CampaignWrapper
import id.CampaignResponse
import javax.inject.Inject

import io.reactivex.Single

class MaxTotalQuantityUseCase @Inject constructor(
    val repository: CartRepository,
    val campaignDataMapper: ProductDetailMapper,
    val configurationRepository: ConfigurationRepository
) : UseCase<Single<CampaignWrapper>, CampaignQuery> {

    override fun execute(params: CampaignQuery): Single<CampaignWrapper> {

        // When the setting yields no value, the maximum quantity falls back to the string "250".
        val maxQuantityObservable = configurationRepository
            .getSetting("product.maxorderquantity")
            .toSingle("250")

        // Both sources must succeed. The mapper receives the quantity and response as a pair, and
        // an error in either source fails the result.
        return CommonUtils.zipWithSingle(maxQuantityObservable, repository.validateCart(params) as Single<CampaignResponse>).map(
            CampaignCustomerMapper(this, params)
        )
    }
}
