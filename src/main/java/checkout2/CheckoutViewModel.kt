/*
 * Gathers the injected use cases that checkout screens reach through one view model, and adds a
 * few helpers on top of them. Other classes read its public fields directly; for example, the cart
 * fetch mapper calls the fetch-cart use case through it. The helpers build a password validator
 * lazily, decide whether a phone number goes through the named prefix validator, turn the discount
 * lookup into a Flowable of discount info, and format a prefix and number with a string resource.
 * Its only state of its own is the lazily built validator.
 */
package checkout2

import javax.inject.Inject
import javax.inject.Named

import be.dralera.core.model.reference.PhoneNumberItem

import io.reactivex.Maybe

import app.params.CustomizedParamsConverter
import app.configuration.GetBooleanConfigUseCase
import utils.StringUtils
import app.cart3.FetchCartUseCase
import app.cart3.CartClearRequest
import app.promo2.ManagePromoUseCase
import app.promo2.ApplyPromoUseCase
import app.promo2.ExpiredPromoCodesUseCase
import app.promo2.ManagePromoListUseCase
import app.promo2.GuestPromoApplicableUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.MobileNumberConfirmationUseCase
import app.user.ClearLoginStateUseCase
import app.cart3.CartRepositoryInteractor
import app.checkout3.PromoCodesUseCase
import app.checkout3.CartProductsUseCase
import app.checkout3.PaymentSummaryUseCase
import app.checkout3.CartPriceLabelUseCase
import app.checkout3.CheckFastDeliveryLimitsUseCase
import app.checkout3.EmptyMovOrderInfoUseCase
import app.checkout3.LiquidVolumeLimitUseCase
import app.checkout3.CartItemsUseCase
import app.checkout3.CartRefreshUseCaseImpl
import app.checkout.CheckoutAmountProvider
import app.checkout.CheckoutDefaultsHelper
import app.session.StartSessionUseCase
import app.callables.SessionSyncUseCase
import app.cart4.CartSource
import app.checkout2.CurrencyUseCase
import app.checkout2.FieldValidator
import app.config3.ConfigurationLoader
import app.validation.PhoneNumberPrefixValidator
import app.validation.rules.PasswordRuleProvider
import app.platform.StringProvider
import refdata2.ReferenceDataLoader
import app.sms.verification.VerificationCodeUseCase
import app.sms.verification.VerificationResponseUseCase
import app.callables2.ConfigurationRepository
import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import app.cart5.SaveStorageValueUseCase
import domain.auth.GuestStatusUseCase
import domain.auth.ClearTokenUseCase
import app.featuretoggles.FeatureToggleFlowByType
import checkout.timeslot.EditSlotButtonUseCase
import app.emptyresult.EmptyResultFactory
import data.harvesting.HarvestDataSource
import benefits.BenefitAvailabilityChecker
import cart.factory.ListUtils
import validation.fields.InvalidField
import discounts.DiscountInfo
import discounts.DiscountParams
import io.reactivex.Flowable

/**
 * Parameters marked val become public fields for callers. The logout, session start, sync, boolean
 * config, cart total and currency parameters have no val, so they are accepted for injection but
 * not kept after construction.
 */
class CheckoutViewModel @Inject constructor(
    val processFetchCartUseCase: FetchCartUseCase,
    val removePromoCodeUseCase: ManagePromoUseCase,
    val observeOrderDetailsUseCase: CartSectionUseCase,
    val getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
    val observeProductCountUseCase: CartRepositoryInteractor,
    val observeAppliedPromoCodesUseCase: PromoCodesUseCase,
    val observeCartProductsUseCase: CartProductsUseCase,
    val observePaymentSummaryUseCase: PaymentSummaryUseCase,
    val addPromoCodeUseCase: ApplyPromoUseCase,
    val observeCartTotalPriceUseCase: CartPriceLabelUseCase,
    @Named("OrderSummarymobileTelephone") val phoneValidator: PhoneNumberPrefixValidator,
    val loadRefDataUseCase: ReferenceDataLoader,
    logoutUseCase: CustomizedParamsConverter,
    startSessionUseCase: StartSessionUseCase,
    syncDataUseCase: SessionSyncUseCase,
    val cartHelper: CartSource,
    val minimumAmountHelper: CheckoutAmountProvider,
    getBooleanConfigUseCase: GetBooleanConfigUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val clearSmsVerificationResultUseCase: VerificationCodeUseCase,
    val getVerificationResultForPhoneIfExistUseCase: VerificationResponseUseCase,
    val changePhoneNumberPasswordEnabledUseCase: MobileNumberConfirmationUseCase,
    val passwordFieldValidationFactory: PasswordRuleProvider,
    val validationErrorHandler: ValidationMessageMapper,
    val stringRepository: StringProvider,
    getCartTotalPriceUseCase: CartClearRequest,
    getCurrentCurrencyUseCase: CurrencyUseCase,
    val harvestRulesUseCase: HarvestDataSource,
    val checkForFastDeliveryLimitsExceededUseCase: CheckFastDeliveryLimitsUseCase,
    val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    val getDiscountsUseCase: EmptyResultFactory,
    val getServiceAndSlotBannerInfoUseCase: EditSlotButtonUseCase,
    val checkExpiredPromoCodesUseCase: ExpiredPromoCodesUseCase,
    val removeExpiredPromoCodesUseCase: ManagePromoListUseCase,
    val getLocalFullUserDataUseCase: ClearLoginStateUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val checkForMaximumLiquidVolumeReachedUseCase: LiquidVolumeLimitUseCase,
    val minimumAmountSpendUseCase: CartItemsUseCase,
    val getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase,
    val saveInitialScreenFastDeliveryUseCase: SaveStorageValueUseCase,
    val configurationRepository: ConfigurationRepository,
    val observeMovTimeSlotUseCase: EmptyMovOrderInfoUseCase,
    val getAtpCheckOptionUseCase: AtpEnabledUseCase,
    val getAtpCheckRequiredUseCase: CheckoutAtpEligibilityUseCase,
    val checkGuestAccountStateUseCase: ClearTokenUseCase,
    val getPromoCodesForGuest: GuestPromoApplicableUseCase,
    val getBoostConnectTierUseCase: CartRefreshUseCaseImpl,
    val checkoutDefaultsHelper: CheckoutDefaultsHelper
) {
    // Built on first access and reused afterwards. Kotlin's default lazy mode synchronizes that
    // first build, so concurrent first reads share one instance.
    val passwordValidator by lazy {
        // The rule list holds one key. The provider resolves it for the AccountDetails section,
        // and the entries it returns become the validator's rules.
        val singletonList =
            ListUtils.singletonList("validation.rule.pattern.notEmpty")
        val entries = this.passwordFieldValidationFactory.queryEntries<String?>(
            "AccountDetails",
            singletonList
        )
        // Bound to the field name password and typed for nullable String input, so a missing
        // password can still be passed in.
        FieldValidator<String?>("password", entries)
    }

    // Validation is skipped unless forced or the phone number is empty.
    fun phoneValidationResult(forceValidation: Boolean, item: PhoneNumberItem): Maybe<InvalidField> =
        if (!forceValidation && !StringUtils.isNullOrEmpty(item.phoneNumber)) {
            // An empty Maybe completes with no value, so subscribers see no invalid field for a
            // number that is filled in.
            Maybe.empty()
        } else phoneValidator.execute(item)

    // The two flags say whether empties and paper vouchers are enabled; together they select the
    // discounts that are looked up.
    fun observeDiscountInfo(flags: Pair<Boolean, Boolean>): Flowable<DiscountInfo?> =
        Flowable.fromPublisher(getDiscountsUseCase.execute(DiscountParams(flags.first, flags.second))).map { it as DiscountInfo? }

    // Reads the phone number format resource and fills its placeholders with the prefix first,
    // then the number. For example, with a format like "%1$s %2$s", prefix "+1" and number "555"
    // give "+1 555".
    fun formatPhoneNumber(prefix: String, phoneNumber: String): String =
        stringRepository.getString2(be.dralera.my.R.string.phone_number_format)
            .format(prefix, phoneNumber)
}
