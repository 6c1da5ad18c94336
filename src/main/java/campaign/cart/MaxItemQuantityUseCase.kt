package campaign.cart

import a9.CommonUtils
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase2
import app.velsario.mapper.ProductDetailMapper
import campaign2.CampaignQuery
import cart.repository.CartRepository
import app.campaign.CampaignWrapper
import javax.inject.Inject

/**
 * This is the same as MaxTotalQuantityUseCase except that the cart call is refreshCart rather than
 * validateCart.
 */
class MaxItemQuantityUseCase @Inject constructor(
    val repository: CartRepository,
    val campaignDataMapper: ProductDetailMapper,
    val configurationRepository: ConfigurationRepository
) : UseCase2<aw0.x_2<CampaignWrapper>, CampaignQuery> {

    override fun execute(params: CampaignQuery): pw0.s_2<*, CampaignWrapper> {

        // The setting key "product.maxorderquantity" is shared with MaxTotalQuantityUseCase.
        val maxQuantityObservable = configurationRepository
            .getSetting("product.maxorderquantity")
            .o("250")

        return pw0.s_2(
            CommonUtils.mergeWithSingle(maxQuantityObservable, repository.refreshCart(params)),
            CampaignCustomerMapperAlt(this, params)
        )
    }
}
