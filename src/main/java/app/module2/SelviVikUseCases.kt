package app.module2

import app.account.UserRepository
import app.bindings.FastDeliveryCartItemsUseCase
import app.cart4.CartSource
import app.checkout2.CurrencyUseCase
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import app.inject.factory.GetLoyaltyUseCase
import app.navigation3.NavigationScreenLookup
import personal.offers.mapping.CartSelviVikUseCase
import app.userprefs.LoadSelroRelUseCase
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import be.dralera.products.models.response.productdetails.ProductDetails
import benefits.BenefitAvailabilityChecker
import io.reactivex.Single
import javax.inject.Inject
import loyalty.support.OptGroupMapper

/**
 * Bundles the personal-offer dependencies for injection. Only the val parameters can be read
 * afterwards. The rest are accepted but not stored, so the routers can use userCartHelper,
 * getSelviVikUseCase and loyaltyBenefitChecker, but never the plain parameters.
 */
class SelviVikUseCases @Inject constructor(
    getLoyaltyUseCase: GetLoyaltyUseCase,
    getSelroRelUseCase: LoadSelroRelUseCase,
    loadConfigurationUseCase: ConfigurationLoader,
    loyaltyPrefsMapper: OptGroupMapper,
    val getSelviVikSkeletonUseCase: GetSelviVikSkeletonUseCase,
    val userCartHelper: CartSource,
    val getSelviVikUseCase: CartSelviVikUseCase,
    val activateSelmeTroUseCase: ActivateSelmeTroUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val userInfoRepository: UserRepository,
    val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val markSelmeTroActivatedUseCase: MarkSelmeTroActivatedUseCase,
    val getProductPotentialPromotionsUseCase: GetProductPotentialPromotionsUseCase,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    activateAllSelmeTroUseCase: ActivateAllSelviVikUseCase,
    markAllSelviVikActivatedUseCase: MarkAllSelviVikActivatedUseCase,
    saveNavigationScreenUseCase: NavigationScreenLookup
) {

    /**
     * Personal offers for the current cart state; list items that are not offers are left out.
     */
    fun getSelviVik(): Single<List<SelmeTro>> =
        userCartHelper.observeCartState()
            .flatMap { getSelviVikUseCase.execute(it) }
            .map { items -> items.filterIsInstance<SelmeTro>() }

    /**
     * The details of one product priced against the current cart, as the potential-promotions
     * request returns them.
     */
    fun getProductDetails(productCode: String): Single<ProductDetails> =
        getProductPotentialPromotionsUseCase.execute(productCode)
}
