package app.checkout3

import app.alternatives.ClearCartUseCase
import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.loyalty.login.LoyaltyLoginUseCase as LoginUseCase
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
import app.cart3.EnqueueCartFetchUseCase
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
import app.additionaldetails.SubmitAdditionalDetailsUseCase as UpdateCompanyDataUseCase
import company.data.CompanyData
import app.loyalty10.DigitalWalletUseCase as DigitalWalletSectionUseCase
import app.config3.ConfigurationLoader
import app.criteo.banner.SendCriteoEventUseCase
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
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import analytics.checkout.CheckoutClickedEvent
import app.checkout.product.ProductPurchaseSection
import app.checkout2.UseCase
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.reference.Currency
import cart.FullCartEntry
import cartrequests.CartUpdateRequest
import harvest2.DataHarvestInfo
import streams.StreamUseCase
import listitem.ListItem2
import io.reactivex.Flowable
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
    fetchCartUseCase: EnqueueCartFetchUseCase,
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
    getFullProductQuantityUseCase: CartRefreshUseCase,
    cartTypeModelMapper: CartItemPromoMapper,
    clearCheckoutDefaultsUseCase: CheckoutStepUseCase,
    vibrationUseCase: EditModeMapper,
    checkForFastDeliveryLimitsExceededUseCase: CheckFastDeliveryLimitsUseCase,
    checkoutDefaultsHelper: CheckoutDefaultsHelper,
    loyaltyBenefitChecker: BenefitAvailabilityChecker,
    observeCartTotalPriceUseCase: CartPriceLabelUseCase,
    getGiftBannerUseCase: CartGiftBannerUseCase,
    markGiftBannerAsShownUseCase: CartByIdUseCase,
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
    sendCriteoEventUseCase: SendCriteoEventUseCase,
    getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
    loadNutriScoreBannerUseCase: NutriProfileByIdUseCase,
    updateNutriScoreInfoCartUseCase: OrderCartFetch,
    observeMovTimeSlotInfoUseCase: EmptyMovOrderInfoUseCase,
    getAtpCheckOptionUseCase: AtpEnabledUseCase,
    getAtpCheckRequiredUseCase: CheckoutAtpEligibilityUseCase,
    getGuestCheckoutSwitcherStateUseCase: GuestCheckoutEnabledUseCase,
    setPreGuestAccountUseCase: TokenFlagClearer,
    getCrossSellProductsUseCase: CrossSellCarouselUseCase,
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
    cartProductMapper = cartTypeModelMapper,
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
        val updateCompanyData = updateCompanyDataUseCase.execute(companyData)
        // The lambda hands back the rulesInfo this method received, with all of its keys. Later
        // steps therefore see the same map as without this override.
        return updateCompanyData.toSingle<Map<String, HarvestRuleInfo>> { rulesInfo }
    }

    /**
     * The e-mail harvesting sign-in records the entered e-mail for the current cart. Only the
     * "uid" value is sent; the password never goes into the harvested data.
     */
    override fun submitLogin(userData: Map<String, Any?>): Completable =
        userCartHelper.getUserCart().flatMapCompletable { cart ->
            harvestRulesUseCase.execute(
                DataHarvestInfo(cart.cartId, "emailHarvesting", mapOf("uid" to userData["uid"]?.toString().orEmpty()), null)
            )
        }

    // The members below are the names the cart screen reads. Each hands back a stream of a use
    // case or repository this view model already holds; streams are read with streamOf.

    private val cartRepository get() = getGiftBannerUseCase.cartRepository

    // Set by the cart screen from the "NUTRIPLUS" configuration value.
    var isNutriPlusEnabled = false

    // The cart's rows, each list followed by the cross-sell carousel (CrossSellCarouselFunction):
    // the rows come at once, the carousel once its load for the cart's products answers. A failed
    // carousel load leaves the rows as they are.
    @Suppress("UNCHECKED_CAST")
    val cartUpdates = StreamUseCase {
        val carousel = CrossSellCarouselFunction(this)
        (observeCategorisedCartProductsUseCase.execute(null) as Flowable<List<ListItem2>>)
            .concatMap { rows -> carousel(rows).onErrorReturnItem(rows) }
    }

    // The number of items in the cart, emitted again only when it changes.
    val itemCount = StreamUseCase { cartRepository.observeTotalQuantity().distinctUntilChanged() }

    // Every fetch request sent to the cart processor, before it is debounced.
    val cartEvents = StreamUseCase<Observable<FetchRequest>> { observeSyncCartStateUseCase.fetchCartRequestProcessor.fetchRequests }

    // The formatted cart total shown in the cart price bar.
    val freeGiftState get() = observeCartTotalPriceUseCase

    // Emits each time a price recalculation of the cart succeeds.
    val productUpdates get() = observeSyncCartStateUseCase

    // The time slot banner row shown above the cart products.
    val deliveryInfo get() = observeEasyTsrjBannersUseCase

    // Marks delayed cart entries once when the cart screen starts.
    val initialization get() = checkAndMarkDelayedEntriesIfExistUseCase

    // The package size chosen for each product code in the cart.
    val packageSizeUpdates = StreamUseCase {
        cartRepository.observeProductPackageSizes().map { ProductPurchaseSection.PackageSizeUpdate(it) }
    }

    // The product itself is removed by the product handler once this completes; a Clear request
    // has nothing to send before that.
    val removeProductsUseCase = object : UseCase<Completable, CartUpdateRequest> {
        override fun execute(params: CartUpdateRequest): Completable = Completable.complete()
    }

    // The id of the current cart.
    val cart = StreamUseCase { userCartHelper.getUserCart().map { it.cartId } }

    // The local checkout defaults (service type and slot) the cart is loaded with.
    val storeInfo = StreamUseCase { checkoutDefaultsHelper.observeLocalCheckoutInfo() }

    val currency get() = getCurrentCurrencyUseCase

    // The free gifts the delivery subscription offers for this cart.
    val subscriptionFreeGifts get() = draneLioUseCase

    // The repository whose cart id stream tells the cart screen that the cart changed.
    val cartStore get() = cartRepository

    // Loads the fetched user cart again, with a refresh of the cart contents.
    fun saveCart(cartAndStore: Pair<UserCart, Any>): Completable =
        processFetchCartUseCase.execute(FetchRequest.Get(cartAndStore.first, true))

    fun setNutriPlusEnabled(enabled: Boolean): Completable = Completable.fromAction { isNutriPlusEnabled = enabled }

    // The liquid volume check runs first, so a cart over the limit fails with its AppException
    // before any redirection is looked up.
    fun convertSnaps(isFastDelivery: Boolean, cartAndStore: Pair<String, Any>): Single<UserCart> =
        checkForMaximumLiquidVolumeReachedUseCase.execute(null).andThen(userCartHelper.getUserCart())

    // The checkout screen the cart must go to next, as the backend redirects it.
    fun checkSnapsAndTemperature(cart: UserCart): Single<Int> =
        deepRedirectionUseCase.execute(cart to 0).map { it.id }

    // The begin-checkout event: cart total, currency, cart id and one tracked product per entry.
    fun getBeginCheckoutEvent(currency: Currency): Single<CheckoutClickedEvent> =
        Single.zip(
            cartRepository.getCartTotal(),
            userCartHelper.getUserCart(),
            cartRepository.getCartItems(),
            Function3 { total: Double, userCart: UserCart, entries: List<FullCartEntry> ->
                CheckoutClickedEvent(
                    total,
                    currency.isoCode,
                    userCart.cartId,
                    entries.map { TrackedProduct(it.product.id, it.product.name, it.quantity, it.product.price, currency.isoCode) }
                )
            }
        )

    // Records for this cart that the customer confirmed the legal age.
    fun confirmLegalAge(cart: UserCart): Completable =
        harvestRulesUseCase.execute(DataHarvestInfo(cart.cartId, "legalAge", mapOf("legalAge" to "true"), null))

    fun loadCheckoutDetails(forceRefresh: Boolean): Single<Any> = loadCart(forceRefresh).cast(Any::class.java)

    // Selecting an offer of the gift banner updates that promotion code on the cart.
    fun changeOrRemoveFreeGift(code: String): Completable = cartRepository.updatePromoCode(code)
}
