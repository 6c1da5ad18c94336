package app.checkout3

import app.alternatives.ClearCartUseCase
import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.auth.LoginUseCase
import app.cart.usecases.CartContentsUseCase
import app.cart.usecases.FreeGiftUseCase
import app.cart.usecases.SubscriptionProgramUseCase
import app.cart.usecases.UpdateDraneLioStatusUseCase
import app.cart3.CartClearRequest
import app.cart3.CartIdRequest
import app.cart3.FastDeliveryBannerUseCase
import app.cart3.FetchCartFlow
import app.cart3.FetchCartMapper
import app.cart3.FetchCartRequest
import app.cart3.FetchCartUseCase
import app.cart3.FetchCartUseCase2
import app.cart3.OrderCartFetch
import app.cartedit.EditModeMapper
import app.cart4.CartSource
import app.checkout.summary.CartItemPromoMapper
import app.checkout.CheckoutDefaultsHelper
import app.checkout.GuestCheckoutEnabledUseCase
import app.checkout2.CurrencyUseCase
import app.checkout5.CheckoutStepUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.MinimumSpendUseCase
import app.company.UpdateCompanyDataUseCase
import app.company.model.CompanyData
import app.config3.ConfigurationLoader
import app.criteo.banner.CriteoBannerUseCase2
import app.misc.isTrue
import app.bindings.FastDeliveryCartItemsUseCase
import app.featuretoggles.FeatureToggleFlowByType
import data.harvesting.HarvestDataSource
import data.harvesting.HarvestRulesUseCase
import domain.auth.GuestStatusUseCase
import benefits.BenefitAvailabilityChecker
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import app.nutriscore.profile.NutriProfileByIdUseCase
import cart2.ProposePackageDataUseCase
import app.user.ClearLoginStateUseCase
import app.user.TokenFlagClearer
import app.validation.StringRule
import app.validation.rules.EmailValidationRules
import be.dralera.feature.harvesting.model.response.HarvestRuleInfo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CheckoutCompanyDetailsViewModel @Inject constructor(
    draneLioUseCase: FreeGiftUseCase,
    val updateCompanyDataUseCase: UpdateCompanyDataUseCase,
    checkLoginStateUseCase: GuestStatusUseCase,
    checkNeedHarvestRulesUseCase: HarvestRulesUseCase,
    checkForMissingItemsUseCase: AllergenConsumer,
    checkMinimumAmountSpendUseCase: CheckMinimumAmountSpendUseCase,
    observeCategorisedCartProductsUseCase: CartMaxLiquidVolumeObserver,
    fetchCartUseCase: FetchCartUseCase2,
    undoAlternativeSelectionUseCase: ClearCartUseCase,
    getCartBannerUseCase: FastDeliveryBannerUseCase,
    observeProductCountUseCase: ProductCountUseCase,
    observePaymentSummaryUseCase: PaymentSummaryUseCase,
    harvestRulesUseCase: HarvestDataSource,
    userCartHelper: CartSource,
    getCurrentCurrencyUseCase: CurrencyUseCase,
    deepRedirectionUseCase: DeepRedirectionUseCase,
    guestDeepRedirectionUseCase: DeepRedirectionUseCase,
    getMinimumAmountUseCase: MinimumSpendUseCase,
    observeFetchCartStateUseCase: FetchCartFlow,
    processFetchCartUseCase: FetchCartUseCase,
    emailFieldValidationFactory: EmailValidationRules,
    @Named(value = "EmailHarvestingpassword") passwordValidator: StringRule,
    val observeAmendCartStateUseCase: FetchCartRequest,
    loginUseCase: LoginUseCase,
    fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    getCartTotalPriceUseCase: CartClearRequest,
    getFullProductQuantityUseCase: CartQuantityUseCase,
    cartTypeModelMapper: CartItemPromoMapper,
    clearCheckoutDefaultsUseCase: CheckoutStepUseCase,
    vibrationUseCase: EditModeMapper,
    checkForFastDeliveryLimitsExceededUseCase: CartLoader,
    checkoutDefaultsHelper: CheckoutDefaultsHelper,
    loyaltyBenefitChecker: BenefitAvailabilityChecker,
    observeCartTotalPriceUseCase: CartPriceLabelUseCase,
    getGiftBannerUseCase: CartGiftBannerUseCase,
    markGiftBannerAsShownUseCase: MarkGiftBannerAsShownUseCase,
    observeEasyTsrjBannersUseCase: CartMapperLoader,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    loadConfigurationUseCase: ConfigurationLoader,
    getDraneLioBannerUseCase: FreeGiftBannerUseCase,
    observeDraneLioStatus: SubscriptionProgramUseCase,
    getCurrentDraneLioThresholdUseCase: CartContentsUseCase,
    updateDraneLioStatusUseCase: UpdateDraneLioStatusUseCase,
    getDigitalWalletSectionUseCase: DigitalWalletSectionUseCase,
    getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    getLocalFullUserDataUseCase: ClearLoginStateUseCase,
    checkForMaximumLiquidVolumeReachedUseCase: LiquidVolumeLimitUseCase,
    observeSyncCartStateUseCase: FetchCartMapper,
    checkAndMarkDelayedEntriesIfExistUseCase: CartIdRequest,
    sendCriteoEventUseCase: CriteoBannerUseCase2,
    getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
    loadNutriScoreBannerUseCase: NutriProfileByIdUseCase,
    updateNutriScoreInfoCartUseCase: OrderCartFetch,
    observeMovTimeSlotInfoUseCase: TimeSlotInfoUseCase,
    getAtpCheckOptionUseCase: AtpEnabledUseCase,
    getAtpCheckRequiredUseCase: CheckoutAtpEligibilityUseCase,
    getGuestCheckoutSwitcherStateUseCase: GuestCheckoutEnabledUseCase,
    setPreGuestAccountUseCase: TokenFlagClearer,
    getCrossSellProductsUseCase: PriceRepository,
) : BaseCheckoutViewModel(
    observeCategorisedCartProductsUseCase = observeCategorisedCartProductsUseCase,
    fetchCartUseCase = fetchCartUseCase,
    undoAlternativeSelectionUseCase = undoAlternativeSelectionUseCase,
    getCartBannerUseCase = getCartBannerUseCase,
    observeProductCountUseCase = observeProductCountUseCase,
    checkLoginStateUseCase = checkLoginStateUseCase,
    observePaymentSummaryUseCase = observePaymentSummaryUseCase,
    harvestRulesUseCase = harvestRulesUseCase,
    checkForMissingItemsUseCase = checkForMissingItemsUseCase,
    checkForFastDeliveryLimitsExceededUseCase = checkForFastDeliveryLimitsExceededUseCase,
    userCartHelper = userCartHelper,
    getCurrentCurrencyUseCase = getCurrentCurrencyUseCase,
    deepRedirectionUseCase = deepRedirectionUseCase,
    guestDeepRedirectionUseCase = guestDeepRedirectionUseCase,
    getMinimumAmountUseCase = getMinimumAmountUseCase,
    observeFetchCartStateUseCase = observeFetchCartStateUseCase,
    processFetchCartUseCase = processFetchCartUseCase,
    emailFieldValidationFactory = emailFieldValidationFactory,
    passwordValidator = passwordValidator,
    loginUseCase = loginUseCase,
    checkMinimumAmountSpendUseCase = checkMinimumAmountSpendUseCase,
    checkNeedHarvestRulesUseCase = checkNeedHarvestRulesUseCase,
    fetchProposePackageDataUseCase = fetchProposePackageDataUseCase,
    getCartTotalPriceUseCase = getCartTotalPriceUseCase,
    getFullProductQuantityUseCase = getFullProductQuantityUseCase,
    cartTypeModelMapper = cartTypeModelMapper,
    clearCheckoutDefaultsUseCase = clearCheckoutDefaultsUseCase,
    vibrationUseCase = vibrationUseCase,
    checkoutDefaultsHelper = checkoutDefaultsHelper,
    loyaltyBenefitChecker = loyaltyBenefitChecker,
    observeCartTotalPriceUseCase = observeCartTotalPriceUseCase,
    getGiftBannerUseCase = getGiftBannerUseCase,
    markGiftBannerAsShownUseCase = markGiftBannerAsShownUseCase,
    observeEasyTsrjBannersUseCase = observeEasyTsrjBannersUseCase,
    observeFastDeliveryServiceUseCase = observeFastDeliveryServiceUseCase,
    loadConfigurationUseCase = loadConfigurationUseCase,
    getDraneLioBannerUseCase = getDraneLioBannerUseCase,
    observeDraneLioStatus = observeDraneLioStatus,
    getCurrentDraneLioThresholdUseCase = getCurrentDraneLioThresholdUseCase,
    updateDraneLioStatusUseCase = updateDraneLioStatusUseCase,
    draneLioUseCase = draneLioUseCase,
    getDigitalWalletSectionUseCase = getDigitalWalletSectionUseCase,
    getCurrentFeatureToggleValueUseCase = getCurrentFeatureToggleValueUseCase,
    getLocalFullUserDataUseCase = getLocalFullUserDataUseCase,
    checkForMaximumLiquidVolumeReachedUseCase = checkForMaximumLiquidVolumeReachedUseCase,
    observeSyncCartStateUseCase = observeSyncCartStateUseCase,
    checkAndMarkDelayedEntriesIfExistUseCase = checkAndMarkDelayedEntriesIfExistUseCase,
    sendCriteoEventUseCase = sendCriteoEventUseCase,
    getIxvoRioV2SwitcherStateUseCase = getIxvoRioV2SwitcherStateUseCase,
    loadNutriScoreBannerUseCase = loadNutriScoreBannerUseCase,
    updateNutriScoreInfoCartUseCase = updateNutriScoreInfoCartUseCase,
    observeMovTimeSlotInfoUseCase = observeMovTimeSlotInfoUseCase,
    getAtpCheckOptionUseCase = getAtpCheckOptionUseCase,
    getAtpCheckRequiredUseCase = getAtpCheckRequiredUseCase,
    getGuestCheckoutSwitcherStateUseCase = getGuestCheckoutSwitcherStateUseCase,
    setPreGuestAccountUseCase = setPreGuestAccountUseCase,
    getCrossSellProductsUseCase = getCrossSellProductsUseCase,
) {
    // Stores the harvested company details, then emits the same rules info again.
    override fun handleHarvestRules(rulesInfo: Map<String, HarvestRuleInfo>): Single<Map<String, HarvestRuleInfo>> {
        // Only the "companyDetails" rule is read here. Every other key in rulesInfo is left
        // untouched and still reaches the caller through the return value.
        val companyDetailsRuleInfo = rulesInfo["companyDetails"]
        // The elvis covers the whole chain, so a missing rule and a rule with null values both
        // give an empty map. Every field below then falls back to its default instead of failing.
        val harvestRuleValues = companyDetailsRuleInfo?.values ?: emptyMap()

        // Missing text fields become empty strings. The two flags held in the values map arrive as
        // strings and go through toBoolean, which is true only for "true" in any letter case. So
        // "TRUE" sets a flag, while "yes" or "1" do not. needToHarvest is taken from the rule
        // itself, not from the values map.
        val companyData = CompanyData(
            vatNumber = harvestRuleValues["vatNumber"] ?: "",
            companyName = harvestRuleValues["companyName"] ?: "",
            needToHarvestCompanyData = companyDetailsRuleInfo?.needToHarvest.isTrue(),
            viesValidationRequired = harvestRuleValues["vatNumberViesValidationRequired"]?.toBoolean().isTrue(),
            serviceError = harvestRuleValues["serviceError"]?.toBoolean().isTrue()
        )

        // updateCompanyData is called right here, while handleHarvestRules builds its result, not
        // later inside the returned value.
        val updateCompanyData = updateCompanyDataUseCase.repository.updateCompanyData(companyData)
        // The lambda hands back the rulesInfo this method received, with all of its keys. Later
        // steps therefore see the same map as without this override.
        return updateCompanyData.toSingle<Map<String, HarvestRuleInfo>> { rulesInfo }
    }
}
