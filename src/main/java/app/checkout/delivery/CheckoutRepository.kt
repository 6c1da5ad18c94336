package app.checkout.delivery

import address4.StringResourceFlowUseCase
import app.address3.AddressShortInfo
import app.alternatives.LambdaDispatcher
import app.aws.maintenance.RxFunctionAdapter
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.cart4.CartSource
import app.checkout.CheckoutAmountProvider
import app.checkout.CheckoutDefaultsHelper
import app.checkout.CheckoutDefaultsInfo
import app.checkout.store.SaveOrderStoreUseCase
import app.checkout.store.StoreShortInfo
import app.checkout.summary.DeliveryAddressMapper
import app.checkout2.AddressFreeTypingUseCase
import app.checkout2.CheckoutUseCase
import app.checkout5.CartQuoteUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.DeliveryAddressUseCase
import app.config3.ConfigurationLoader
import app.delivery.DefaultAddressUseCase
import app.delivery.GetAddressesUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetDefaultShippingAddressUseCase
import app.delivery.GetRegionsUseCase
import app.cytera.impl.PlaceholderContentCallable
import app.init.BackgroundTask
import app.platform.StringProvider
import app.referencedata.ReferenceDataCountriesRepository
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import checkout.delivery.DeliveryTypeIdMapper
import checkout.timeslot.TimeSlotDaysUseCase
import checkout.timeslot.TimeSlotSelectionUseCase
import checkout.timeslot.UpdateSlotAvailabilityUseCase
import domain.auth.GuestStatusUseCase
import addressselection.LoadCheckoutUseCase
import addressselection.LoadPaymentUseCase
import io.reactivex.Completable
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import java.util.concurrent.Callable
import io.reactivex.Single
import be.dralera.core.model.dto.checkout.RedirectionInfo
import mivetro.MiveTroUseCase
import timeslot.CheckoutFetchFunction
import timeslot.SlotNotSelectedErrorMapper
import app.usecase.executeUseCase
import app.checkout2.UseCase
import mappers.AddressInfoMapper

/**
 * regionsUseCase, citiesUseCase, loadCheckoutUseCase and loadPaymentUseCase are plain constructor
 * parameters, so they are not kept as properties.
 */
class CheckoutRepository(
        val cartService: CheckoutStatusUseCase,
        val deliveryOptionsRepository: SaveOrderStoreUseCase,
        val checkoutTimeSlotService: StringResourceFlowUseCase,
        val slotSelectionService: GetAddressesUseCase,
        val userDeliveryService: CartSource,
        val addressService: AddressFreeTypingUseCase,
        val sessionService: MiveTroUseCase,
        val analyticsService: ReferenceDataCountriesRepository,
        val cartSummaryService: DefaultAddressUseCase,
        val slotDayService: ValidatePostalCodeUseCase,
        val paymentCardService: DeepRedirectionUseCase,
        val paymentMethodService: DeepRedirectionUseCase,
        val checkoutDefaultsService: CheckoutDefaultsHelper,
        val checkoutConfigService: CheckoutAmountProvider,
        val checkoutStepService: DeliveryTypesSource,
        val promotionService: DeliveryTypeIdMapper,
        val timeSlotService: GetDefaultShippingAddressUseCase,
        regionsUseCase: GetRegionsUseCase,
        citiesUseCase: GetCitiesUseCase,
        loadCheckoutUseCase: LoadCheckoutUseCase,
        loadPaymentUseCase: LoadPaymentUseCase,
        val checkoutParamsMapper: FastDeliverySnackbarTimeoutProvider,
        val deliveryInfoService: GuestStatusUseCase,
        val orderService: DeliveryAddressUseCase,
        val storeService: DeliveryAddressMapper,
        val cartMapper: SlotNotSelectedErrorMapper,
        val cartRepository: TimeSlotDaysUseCase,
        val userRepository: UpdateSlotAvailabilityUseCase,
        val postcodeRepository: TimeSlotSelectionUseCase,
        val slotRepository: FetchCartUseCase,
        val productService: CartQuoteUseCase,
        val regionService: CartRefresher,
        val loyaltyService: StringProvider,
        val checkoutSummaryMapper: CheckoutFetchFunction,
        val deliveryService: CheckoutUseCase,
        val orderMapper: ConfigurationLoader
) {
    data class CheckoutDefaultsInfoParam(
            val checkoutDefaultsInfo: CheckoutDefaultsInfo,
            val deliveryTypes: List<Int?>,
            val deliveryNames: Map<Int, String>,
            val isUspScreenEnabled: Boolean
    )

    /** The postcode the user typed on the delivery method screen. */
    data class PostcodeCheckParams(val postcode: String)

    // Every field has a default, so a caller may set only some of them.
    data class Param(
            val postcode: String = "",
            val city: String = "",
            val region: String = ""
    )

    // Both values may be null. SelectFirstAvailableSlot leaves slotId null when the chosen day has
    // no enabled default slot, and leaves both null when no available day has any slot.
    data class BookTimeSlot(val selectedDay: SlotDay?, val slotId: SlotTime?)

    /** The checkout info of the current cart; its service is the service chosen so far. */
    val checkoutInfoUpdates = object : UseCase<Single<CheckoutDefaultsInfo>, Void?> {
        override fun execute(params: Void?): Single<CheckoutDefaultsInfo> =
            checkoutDefaultsService.observeLocalCheckoutInfo()
    }

    /** The user's default shipping address in its short form. */
    val currentAddress = object : UseCase<Single<AddressShortInfo>, Void?> {
        override fun execute(params: Void?): Single<AddressShortInfo> =
            timeSlotService.execute(null).map { address -> AddressInfoMapper().map(address!!) }
    }

    /**
     * Reloads the checkout defaults of the current cart; a forced redirection to the slot step
     * (screen 1) runs it so the step starts from the server's state.
     */
    val checkoutStep = object : UseCase<Completable, Void?> {
        override fun execute(params: Void?): Completable = checkoutDefaultsService.observeCheckoutDefaults()
    }

    /** Emits the user's addresses again whenever they change. */
    val addressChanges: DefaultAddressUseCase
        get() = cartSummaryService

    // The locally stored checkout info goes through a CartPairFactory built from cartInfo. That
    // result is then handed to a CartSyncMapper, which holds userTotalDiscount and this
    // repository.
    fun loadCheckoutSummary(cartInfo: UserCart, userTotalDiscount: Int) =
            checkoutDefaultsService.observeLocalCheckoutInfo()
                    .map(RxFunctionAdapter(20, CartPairFactory(cartInfo)))
                    .flatMapCompletable(LambdaDispatcher(14, CartSyncMapper(userTotalDiscount, this)))

    // The steps run in this order. First the default address is loaded through timeSlotService
    // and its country code turned into a country by CountryIsoFunction; a missing address or code
    // gives "", which no country matches. Then that country is mapped to its
    // postCodeStructure. Next the structure is paired with postcode, with postcode first and
    // structure second. Finally slotDayService.execute receives the pair. For example, postcode
    // "1000" gives ("1000", structure).
    fun loadDeliveryTimeSlots(postcode: String) =
            timeSlotService.execute(null)
                    .map { address -> address?.country?.isoCode ?: "" }
                    .flatMap(LambdaDispatcher(9, CountryIsoFunction(this)))
                    .map(RxFunctionAdapter(25, PostCodeStructureProperty))
                    .map(RxFunctionAdapter(16, { structure: String -> postcode to structure }))
                    .flatMap(LambdaDispatcher(10, slotDayService::execute))

    // Only delivery types 2 and 3 get their own branches. Any other value, including an unknown
    // one, loads the user's addresses with AddressesParams(true) and maps the list with a
    // ListConverterFunction that holds region and this repository.
    fun getDeliveryInfo(
            deliveryType: Int,
            storeShortInfo: StoreShortInfo?,
            region: Int
    ): Single<AddressShortInfo> = when (deliveryType) {
        // With a known store, a default AddressShortInfo is returned at once and no other call is
        // made. Without one, it fails with the "store not selected" error of BackgroundTask(this, 15).
        2 -> if (storeShortInfo != null) {
            Single.just(AddressShortInfo())
        } else Single.error(BackgroundTask(this, 15) as Callable<Throwable>)
        // This branch uses neither storeShortInfo nor region: it fails with "Unavailable delivery type".
        3 -> Single.error(PlaceholderContentCallable(2) as Callable<Throwable>)
        else -> slotSelectionService.execute(GetAddressesUseCase.Params(true))
                .flatMap(LambdaDispatcher(29, ListConverterFunction(region, this)))
    }

    /**
     * Home (1) or fast (0) delivery to the given address on the current cart; the steps are
     * CheckoutFlowFunction's. The result is where checkout goes next.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectDeliveryService(serviceType: Int, address: AddressShortInfo): Single<RedirectionInfo.Redirect> =
            userDeliveryService.observeCart()
                    .flatMap { cart -> CheckoutFlowFunction(this, serviceType, address).invoke(cart) as Single<RedirectionInfo.Redirect> }

    /**
     * Click and collect at the given store. Checkout (journey 2) first needs a billing address; a
     * reservation made before shopping (forceReservation, journey 3) skips that check. Either way
     * CheckoutFlowBuilder sets service 2, saves the store and its collection point.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectCollectService(
            store: StoreShortInfo,
            journey: Int,
            forceReservation: Boolean
    ): Single<RedirectionInfo.Redirect> = if (forceReservation) {
        userDeliveryService.observeCart()
                .flatMap { cart -> CheckoutFlowBuilder(this, 2, store, cart.isGuest).invoke(cart) as Single<RedirectionInfo.Redirect> }
    } else {
        checkoutDefaultsService.observeLocalCheckoutInfo()
                .flatMap { info -> BillingAddressCheckFunction(this, store).invoke(info) as Single<RedirectionInfo.Redirect> }
    }

    /**
     * Sends the postcode with the current cart; a covered postcode also switches the cart to home
     * delivery (service 1) through PostcodeCoveringMapper.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkPostcode(postcode: String): Single<PostcodeCoveringResult> =
            userDeliveryService.observeCart()
                    .flatMap { cart -> PropagatePostcodeLambda(this, Param(postcode = postcode)).invoke(cart) as Single<PostcodeCoveringResult> }

    /**
     * Whether the typed postcode is covered. A postcode that failed the form's own check is not
     * sent and counts as not covered, with no message.
     */
    fun isPostcodeCovered(params: PostcodeCheckParams, postcodeValid: Boolean): Single<PostcodeCoveringResult> =
            if (!postcodeValid) Single.just(PostcodeCoveringResult(false, "")) else checkPostcode(params.postcode)

    /**
     * Saves the store on the current cart (SaveOrderStoreUseCase turns a 404 into the "store not
     * saved" error); true once it is saved.
     */
    fun selectStore(storeId: String): Single<Boolean> =
            userDeliveryService.observeCart()
                    .flatMap { cart -> deliveryOptionsRepository.saveStore(Pair(cart, storeId)).toSingleDefault(true) }
}
