/*
 * Dagger factory that creates a new object on every get call from the values of two providers.
 * Each call resolves both providers exactly once, always the first before the second. It casts
 * their values by position to the types the chosen class needs, so a provider pair only fits the
 * index it was wired with. A provider that returns another type fails with ClassCastException when
 * get runs, not earlier.
 */
package app.injection4

import app.account.UserRepository
import app.account.UserSessionRepository
import android.content.Context
import domain.auth.GuestStatusUseCase
import authorization.AuthCache
import barcode.BarcodeLabelFormatter
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.payment.R
import be.dralera.products.repository.ProductApi
import benefits.BenefitAvailabilityChecker
import benefits.BenefitAvailabilityUseCase
import app.remote.ProductRemoteSource
import app.cart.facade.CartRepository
import app.cart.usecases.SubscriptionProgramUseCase
import app.callables2.ConfigurationRepository
import dagger.internal.Factory
import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.data2.RetalixErrorMapper
import validation.fields.InvalidField
import app.home.navigation2.HomeNavigatorImpl
import javax.inject.Provider
import app.module.LogSink
import app.navigation9.NestedNavigator
import ixvorio.dashboard.IxvoRioDashboardMapper
import payment.offline.OfflineMobilePaymentApi
import app.orderconfirmation.DeliveryItemsUseCase
import app.orderconfirmation.OrderConfirmedItemsUseCase
import selvivik.consent.SelviVikInteractor
import places.entrypoints.GetLocationEntryPointsUseCase
import app.platform.ColorResolver
import app.platform.StringProvider
import app.productdetails2.ProductImagesViewModel
import app.product.navigation.ProductDetailsNavigator
import product.repository.ProductDetailRepositoryImpl
import braveria.LoadBraveriaPdfDataUseCase
import braveria.BraveriaDownloadPdfUseCase
import braveria.BraveriaPdfUseCases
import recipe.search.viewmodel.PendingSelectionStore
import app.relatedproducts2.RelatedProductsNavigatorImpl
import resources.BooleanReader
import app.barcode.scanner.BarcodeScannerPresenterFactory
import app.payment.validation.SecurityCodeValidator
import app.selection2.ProductSelectionStore
import app.sms.validation.SmsVerificationCodeForm
import be.dralera.tool.ui.fields.base.UiField
import app.sms.verification.LockDurationUseCase
import app.storage.KeyValueStorage
import tabs.TabStore
import checkout.timeslot.EditSlotButtonUseCase
import checkout.timeslot.GetMovOnTimeslotSwitcherStateUseCase
import timeslot2.TimeSlotBannerMapper
import app.user.ClearLoginStateUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.GetUserInfoObservableUseCase
import userdata.FullUserDataMapper
import app.userprefs.UpdateSelroRelUseCase
import app.validation.rules.DateOfBirthRules
import app.validation.rules.FloorValidationRules
import app.validation.rules.StreetNameValidator
import app.sms.verification3.VerificationRepository
import pelmeto.WebNavigator

// Builds one of several dependencies, chosen by index, from two providers.
class ProviderFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val index: Int
) : Factory<Any?> {
    /**
     * The unchecked warning comes from branch 14, where the provider value is cast to Map<String,
     * UiField<*, *>>. Its type arguments are erased, so that part of the cast is never checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        // Any index outside 0 to 26, negative values included, falls to the final branch and
        // builds ProductDetailRepositoryImpl from the product API and the error mapper.
        return when (index) {
            0 -> SavedCardRepository(
                firstProvider.get() as OfflineMobilePaymentApi,
                secondProvider.get() as RetalixErrorMapper
            )
            // Both invalid-field entries use the same field type and reason code and differ only
            // in their message resource. The empty-CVC text comes first and the invalid-CVC text
            // second, and the validator receives them in that order.
            1 -> {
                // Messages are read from the string provider while the validator is built, so each
                // instance keeps the text resolved at that moment.
                val stringRepository = firstProvider.get() as StringProvider
                val cardValidationRepository = secondProvider.get() as ProductRemoteSource
                SecurityCodeValidator(
                    InvalidField(
                        fieldType = "savedCardCvc",
                        errorMessage = stringRepository.getString(R.string.add_new_card_cvc_empty_error_message),
                        reason = 1
                    ),
                    InvalidField(
                        fieldType = "savedCardCvc",
                        errorMessage = stringRepository.getString(R.string.add_new_card_cvc_invalid_error_message),
                        reason = 1
                    ),
                    cardValidationRepository
                )
            }
            2 -> DeliveryItemsUseCase(
                firstProvider.get() as StringProvider,
                secondProvider.get() as ConfigurationRepository
            )
            // Same inputs in the same order as branch 2; only the class built differs.
            3 -> OrderConfirmedItemsUseCase(
                firstProvider.get() as StringProvider,
                secondProvider.get() as ConfigurationRepository
            )
            4 -> SelviVikInteractor(
                firstProvider.get() as UpdateSelroRelUseCase,
                secondProvider.get() as GetUserInfoObservableUseCase
            )
            5 -> {
                // The first provider supplies configuration and the second supplies strings, but
                // the constructor takes strings first. The locals reorder them, so swapping the
                // provider positions would break the casts.
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                val stringProvider = secondProvider.get() as StringProvider
                GetLocationEntryPointsUseCase(
                    stringProvider,
                    configurationRepository
                )
            }
            6 -> ProductDetailsNavigator(
                firstProvider.get() as TabStore,
                secondProvider.get() as WebNavigator
            )
            // The error handler is set through apply after construction, so any init code in the
            // view model runs before it is assigned.
            7 -> ProductImagesViewModel(
                firstProvider.get() as LogSink
            ).apply {
                errorHandler = secondProvider.get() as UnifiedErrorHandler
            }
            8 -> BraveriaPdfUseCases(
                firstProvider.get() as BraveriaDownloadPdfUseCase,
                secondProvider.get() as LoadBraveriaPdfDataUseCase
            )
            9 -> {
                // Provider order here is the reverse of branch 6: the web navigator comes first
                // and the tab store second. The constructor still takes the tab store first.
                val webNavigator = firstProvider.get() as WebNavigator
                val tabStore = secondProvider.get() as TabStore
                RelatedProductsNavigatorImpl(
                    tabStore,
                    webNavigator
                )
            }
            10 -> BarcodeScannerPresenterFactory(
                firstProvider.get() as Context,
                secondProvider.get() as BarcodeLabelFormatter
            )
            11 -> HomeNavigatorImpl(
                firstProvider.get() as TabStore,
                secondProvider.get() as ProductSelectionStore
            )
            12 -> {
                val webNavigator = firstProvider.get() as WebNavigator
                val tabStore = secondProvider.get() as TabStore
                // Same reordering as branch 9, applied to NestedNavigator.
                NestedNavigator(
                    tabStore,
                    webNavigator
                )
            }
            13 -> LockDurationUseCase(
                firstProvider.get() as VerificationRepository,
                secondProvider.get() as ConfigurationRepository
            )
            // Because of erasure, this cast only checks that the value is a Map. Entries of the
            // wrong key or field type surface later, where the form reads them.
            14 -> SmsVerificationCodeForm(
                firstProvider.get() as Map<String, UiField<*, *>>,
                secondProvider.get() as StringProvider
            )
            15 -> SubscriptionProgramUseCase(
                firstProvider.get() as CartRepository,
                secondProvider.get() as ConfigurationRepository
            )
            16 -> {
                // The boolean reader comes from the first provider but is passed last, after the
                // configuration from the second.
                val booleanReader = firstProvider.get() as BooleanReader
                val configurationRepository = secondProvider.get() as ConfigurationRepository
                GetMovOnTimeslotSwitcherStateUseCase(
                    configurationRepository,
                    booleanReader
                )
            }
            17 -> {
                // The mapper comes first from the providers, but the constructor takes the cart
                // repository first.
                val timeSlotBannerMapper = firstProvider.get() as TimeSlotBannerMapper
                val cartRepository = secondProvider.get() as CartRepository
                EditSlotButtonUseCase(
                    cartRepository,
                    timeSlotBannerMapper
                )
            }
            18 -> GetGeneralUserInfoUseCase(
                firstProvider.get() as UserRepository,
                secondProvider.get() as FullUserDataMapper
            )
            19 -> ClearLoginStateUseCase(
                firstProvider.get() as UserRepository,
                secondProvider.get() as AuthCache
            )
            // Index 20 is the value fixed by create, so every factory made through create builds
            // this checker.
            20 -> BenefitAvailabilityChecker(
                firstProvider.get() as BenefitAvailabilityUseCase,
                secondProvider.get() as GuestStatusUseCase
            )
            21 -> UserSessionRepository(
                firstProvider.get() as KeyValueStorage,
                secondProvider.get() as JsonReader2
            )
            22 -> {
                // Branches 22 to 24 share one pattern: configuration from the first provider,
                // strings from the second, and strings passed to the constructor first.
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                val stringProvider = secondProvider.get() as StringProvider
                DateOfBirthRules(
                    stringProvider,
                    configurationRepository
                )
            }
            23 -> {
                // Same pattern as branch 22, here for the floor rules.
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                val stringProvider = secondProvider.get() as StringProvider
                FloorValidationRules(
                    stringProvider,
                    configurationRepository
                )
            }
            24 -> {
                // Same pattern as branch 22, here for the street name validator.
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                val stringProvider = secondProvider.get() as StringProvider
                StreetNameValidator(
                    stringProvider,
                    configurationRepository
                )
            }
            25 -> IxvoRioDashboardMapper(
                firstProvider.get() as StringProvider,
                secondProvider.get() as ColorResolver
            )
            // Built like branch 7: the logging sink goes to the constructor, and the error handler
            // is assigned afterwards through apply.
            26 -> PendingSelectionStore(
                firstProvider.get() as LogSink
            ).apply {
                errorHandler = secondProvider.get() as UnifiedErrorHandler
            }
            else -> ProductDetailRepositoryImpl(
                firstProvider.get() as ProductApi,
                secondProvider.get() as ErrorMapper
            )
        }
    }

    companion object {
        @JvmStatic
        fun create(
            firstProvider: dagger.internal.Provider<*>,
            secondProvider: dagger.internal.Provider<*>
        ) = ProviderFactory(
            firstProvider = firstProvider,
            secondProvider = secondProvider,
            index = 20
        )
    }
}
