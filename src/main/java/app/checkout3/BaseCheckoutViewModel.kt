/*
 * Builds the checkout screen's reactive data: a stream of cart list rows joined with user and
 * feature conditions, and cart loads that fetch the user's cart and map it to a result or a
 * checkout step. The constructor's dependencies are public, and the steps of observeCartItems and
 * loadCart are objects handed `this`, so they can reach those dependencies and the public mutable
 * fields through the view model. In observeCartItems, each categorised-products emission passes in
 * turn through categorising, banner insertion, empty-row insertion and publisher steps, and the
 * results are combined with conditions zipped once per subscription. Subclasses supply submitLogin
 * and may override handleHarvestRules.
 */
package app.checkout3

import listitem.ListItem2
import app.alternatives.ClearCartUseCase
import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.cart.combine.CartItemsCombiner
import app.cart.conditions.CartConditionsZipper
import app.cart.empty.EmptyItemCallable
import app.cart.gift.UnavailableProductsBanner
import app.cart.usecases.CartContentsUseCase
import app.cart.usecases.FreeGiftUseCase
import app.cart.usecases.SubscriptionProgramUseCase
import app.cart.usecases.UpdateDraneLioStatusUseCase
import app.cart3.CartClearRequest
import app.cart3.CartIdRequest
import app.cart3.FastDeliveryBannerUseCase
import app.cart3.FetchCartFlow
import app.cart3.FetchCartMapper
import app.cart3.FetchCartUseCase
import app.cart3.EnqueueCartFetchUseCase
import app.cart3.OrderCartFetch
import app.cartedit.EditModeMapper
import be.dralera.core.model.dto.cart.FetchState as FetchCartState
import app.checkout.CheckoutDefaultsHelper
import app.checkout.GuestCheckoutEnabledUseCase
import app.checkout.summary.CartItemPromoMapper
import app.checkout2.CurrencyUseCase
import app.checkout2.FieldValidator as FieldValidation
import app.checkout2.UseCase
import app.checkout5.CheckoutStepUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.MinimumSpendUseCase
import app.config3.ConfigurationLoader
import app.usecase.executeWithoutParams
import app.criteo.banner.SendCriteoEventUseCase
import app.bindings.FastDeliveryCartItemsUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.toggles.CartFeatureToggle
import app.loyalty.login.LoyaltyLoginUseCase as LoginUseCase
import benefits.BenefitAvailabilityChecker
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import app.nutriscore.profile.NutriProfileByIdUseCase
import cart2.ProposePackageDataUseCase
import domain.auth.GuestStatusUseCase
import app.user.ClearLoginStateUseCase
import app.user.TokenFlagClearer
import app.cart4.CartSource
import data.harvesting.HarvestDataSource
import data.harvesting.HarvestRulesUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import app.validation.StringRule as StringRuleFactory
import app.validation.rules.EmailValidationRules as EmailFieldValidationFactory
import app.loyalty10.DigitalWalletUseCase as DigitalWalletSectionUseCase
import auth2.Login
import be.dralera.feature.harvesting.model.response.HarvestRuleInfo

/**
 * Every dependency is a public val, so code holding the view model, including the transform
 * objects built with `this` below, can call it directly.
 */
abstract class BaseCheckoutViewModel(
    val observeCategorisedCartProductsUseCase: CartMaxLiquidVolumeObserver,
    val fetchCartUseCase: EnqueueCartFetchUseCase,
    val undoAlternativeSelectionUseCase: ClearCartUseCase,
    val getCartBannerUseCase: FastDeliveryBannerUseCase,
    val observeProductCountUseCase: ProductCountUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val observePaymentSummaryUseCase: PaymentSummaryUseCase,
    val harvestRulesUseCase: HarvestDataSource,
    val checkForMissingItemsUseCase: AllergenConsumer,
    val checkForFastDeliveryLimitsExceededUseCase: CheckFastDeliveryLimitsUseCase,
    val userCartHelper: CartSource,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val deepRedirectionUseCase: DeepRedirectionUseCase,
    val guestDeepRedirectionUseCase: DeepRedirectionUseCase,
    val getMinimumAmountUseCase: MinimumSpendUseCase,
    val observeFetchCartStateUseCase: FetchCartFlow,
    val processFetchCartUseCase: FetchCartUseCase,
    val emailFieldValidationFactory: EmailFieldValidationFactory,
    val passwordValidator: StringRuleFactory,
    val loginUseCase: LoginUseCase,
    val checkMinimumAmountSpendUseCase: CheckMinimumAmountSpendUseCase,
    val checkNeedHarvestRulesUseCase: HarvestRulesUseCase,
    val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    val getCartTotalPriceUseCase: CartClearRequest,
    val getFullProductQuantityUseCase: CartRefreshUseCase,
    val cartProductMapper: CartItemPromoMapper,
    val clearCheckoutDefaultsUseCase: CheckoutStepUseCase,
    val vibrationUseCase: EditModeMapper,
    val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    val observeCartTotalPriceUseCase: CartPriceLabelUseCase,
    val getGiftBannerUseCase: CartGiftBannerUseCase,
    val markGiftBannerAsShownUseCase: CartByIdUseCase,
    val observeEasyTsrjBannersUseCase: CartMapperLoader,
    val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val getDraneLioBannerUseCase: FreeGiftBannerUseCase,
    val observeDraneLioStatus: SubscriptionProgramUseCase,
    val getCurrentDraneLioThresholdUseCase: CartContentsUseCase,
    val updateDraneLioStatusUseCase: UpdateDraneLioStatusUseCase,
    val draneLioUseCase: FreeGiftUseCase,
    val getDigitalWalletSectionUseCase: DigitalWalletSectionUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val getLocalFullUserDataUseCase: ClearLoginStateUseCase,
    val checkForMaximumLiquidVolumeReachedUseCase: LiquidVolumeLimitUseCase,
    val observeSyncCartStateUseCase: FetchCartMapper,
    val checkAndMarkDelayedEntriesIfExistUseCase: CartIdRequest,
    val sendCriteoEventUseCase: SendCriteoEventUseCase,
    val getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
    val loadNutriScoreBannerUseCase: NutriProfileByIdUseCase,
    val updateNutriScoreInfoCartUseCase: OrderCartFetch,
    val observeMovTimeSlotInfoUseCase: EmptyMovOrderInfoUseCase,
    val getAtpCheckOptionUseCase: AtpEnabledUseCase,
    val getAtpCheckRequiredUseCase: CheckoutAtpEligibilityUseCase,
    val getGuestCheckoutSwitcherStateUseCase: GuestCheckoutEnabledUseCase,
    val setPreGuestAccountUseCase: TokenFlagClearer,
    val getCrossSellProductsUseCase: CrossSellCarouselUseCase,
) {

    // Must be assigned before its first read; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var cartState: FetchCartState

    // Starts as an empty list, so readers never see null before it is first replaced.
    var permissions: List<FetchCartState> = emptyList()

    // The cross-sell carousel row last added to the checkout list; null once it was cleared.
    var crossSellCart: ListItem2? = null

    // The checkout rows the cross-sell carousel was last built for; a change of their products
    // reloads the carousel.
    var previousProducts: List<ListItem2> = emptyList()

    // The cart's subscription free gifts (DraneLioDto rows); each read builds a new request.
    @Suppress("UNCHECKED_CAST")
    val draneLio: Single<List<Any>>
        get() = draneLioUseCase.execute(null) as Single<List<Any>>

    // Validation of the e-mail field used by the e-mail harvesting form.
    val emailFieldValidation by lazy {
        // Three rule keys, for an optional rule, a pattern rule and a maximum length rule, all
        // built under the "EmailHarvesting" form name; the whole block runs once, on first read,
        // and the result is cached.
        val ruleKeys = listOf(
            "validation.rule.optional.GroceryCustomer.email",
            "validation.rule.pattern.generic.email",
            "validation.rule.maxLength.generic.email"
        )
        val rules = emailFieldValidationFactory.create("EmailHarvesting", ruleKeys)
        // The rules are bound to the field id "uid"; callers validating the e-mail input look it
        // up under that id.
        FieldValidation("uid", rules)
    }

    // The result completes only when the categorised products source ends, and flatMapSingle may
    // emit results out of order when inner Singles finish at different times. Any failing step
    // ends the whole stream with that error.
    fun observeCartItems(): Flowable<*> {
        val cartItems = observeCategorisedCartProductsUseCase.executeWithoutParams()
            .flatMapSingle(CategorisedProductsTransform(this))
            .flatMapSingle(::addBannerIfNeed)
            .flatMapSingle(::addEmptyItemIfNeed)
            .flatMapSingle(CartItemsTransform(this))
            .flatMap(CartItemsPublisherTransform(this), false, Flowable.bufferSize(), Flowable.bufferSize())
            .distinctUntilChanged()
        // The four checks run once per subscription; zip waits for all four and fails as soon as
        // any one fails, so a failing login check also stops the cart rows.
        val conditions = Single.zip(
            loyaltyBenefitChecker.isBenefitAvailable("NUTRIPLUS"),
            checkLoginStateUseCase.executeWithoutParams(),
            getCurrentFeatureToggleValueUseCase.getValue(CartFeatureToggle),
            getIxvoRioV2SwitcherStateUseCase.executeWithoutParams(),
            CartConditionsZipper()
        )
        // combineLatest emits nothing until the cart rows and the conditions have each emitted
        // once, then pairs each new emission with the latest value of the other side.
        return Flowable.combineLatest(cartItems, conditions.flatMapPublisher(CartConditionsTransform(this)), CartItemsCombiner(0))
            .distinctUntilChanged()
            .flatMapSingle(CombinedCartItemsTransform(this))
            .flatMap(CartItemsResultTransform(this), false, Flowable.bufferSize(), Flowable.bufferSize())
            .distinctUntilChanged()
    }

    // forceRefresh is handed to the fetch step unchanged; the mapped result is typed only as
    // Single<*>, so callers must know what FetchedCartTransform yields.
    fun loadCart(forceRefresh: Boolean): Single<*> {
        val userCart = userCartHelper.getUserCart()
        val fetchedCart = userCart.flatMap(UserCartFetchTransform(this, forceRefresh))
        return fetchedCart.map(FetchedCartTransform)
    }

    // Loads the cart banner only when the list does not contain one yet.
    private fun addBannerIfNeed(items: List<Any>): Single<List<Any>> {
        val banners = items.filterIsInstance<UnavailableProductsBanner>()
        return if (banners.isEmpty()) {
            // If the banner source completes without a value, the list passes through as it was,
            // so this step always emits exactly one list.
            getCartBannerUseCase.executeWithoutParams().map(InsertBannerFunction(items))
                .switchIfEmpty(Single.just(items))
        } else {
            // With one banner already present, no new banner request is made for this emission.
            Single.just(items)
        }
    }

    private fun addEmptyItemIfNeed(items: List<Any>): Single<List<Any>> {
        // fromCallable runs the check only when subscribed, and an exception it throws becomes the
        // Single's error instead of escaping.
        return Single.fromCallable(EmptyItemCallable(items, 5))
    }

    // Subclasses decide how the form values are sent; values in the map may be null.
    abstract fun submitLogin(userData: Map<String, Any?>): Completable

    /** The e-mail validation above, for callers that read it through a Lazy. */
    val emailValidationRules: Lazy<FieldValidation<String?>> = lazy { emailFieldValidation }

    /** Signs in and completes once the session is stored; the returned user data is not needed here. */
    val login = object : UseCase<Completable, Login> {
        // Only completion or the error reaches the caller; a failed sign-in fails this
        // Completable.
        override fun execute(params: Login): Completable = loginUseCase.execute(params).ignoreElement()
    }

    /**
     * Loads the cart again after a sign-in and emits the checkout step the cart must go to, as
     * the backend's redirection gives it.
     */
    fun loadCartState(forceRefresh: Boolean): Single<Int> =
        userCartHelper.getUserCart()
            .flatMap(UserCartFetchTransform(this, forceRefresh))
            .flatMap { cart -> deepRedirectionUseCase.execute(cart to 0) }
            .map { it.id }

    /**
     * Stores what a checkout needs from the harvest rules before it goes on. By default nothing
     * is stored and the rules pass through unchanged.
     */
    open fun handleHarvestRules(rulesInfo: Map<String, HarvestRuleInfo>): Single<Map<String, HarvestRuleInfo>> =
        Single.just(rulesInfo)
}
