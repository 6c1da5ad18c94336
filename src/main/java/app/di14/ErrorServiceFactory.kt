/*
 * Builds one of several objects for dependency injection from thirteen untyped Provider slots,
 * choosing the object by the id fixed at construction. get() branches on id, resolves every slot
 * and casts each result to the type that branch's constructor needs, so one slot carries a
 * different type for each id. Ids 0 and 1 both go through createErrorScreenModel, which reads id
 * again to pick the dialog handler that wraps the ErrorDialogPresenter. Nothing is cached here:
 * each call resolves all providers again and builds a new object.
 */
package app.di14

import lists.ListsViewModel

import account3.AccountUseCases
import accountdetails.AccountDetailsUseCases
import address.manage2.ConvertToBusinessCustomerUseCase
import address.manage2.ManageAddressUseCase
import address.manage2.ManageAddressWithParamsUseCase
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.AddressRequestMapper
import app.async.tasks.ConfigurationLookupUseCase
import app.barcode.ImageSource
import app.checkout2.SupportPhoneNumberUseCase
import app.config3.ConfigurationLoader
import app.datetime.FormattedTimeUseCase
import app.delivery.DefaultAddressUseCase
import app.delivery.GetDefaultBillingAddressUseCase
import app.di.factory2.ValidationErrorMapper
import app.di.providers2.LoginStore
import app.feature.personalinfo.PersonalInfoFormFields
import app.featuretoggles.FeatureToggleFlowByType
import app.inject2.Gateway
import app.loyalty.card.CachedCardStore
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.referencedata.ReferenceDataCountriesRepository
import app.scope.DateFormatting
import app.sms.verification.BlockedTimeMessageFormatter
import app.sms.verification.ConfirmPhoneNumberUseCase
import app.sms.verification.LockDurationUseCase
import app.sms.verification.SmsVerificationController
import app.sms.verification.SubmitVerificationUseCase
import app.sms.verification.VerificationCodeUseCase
import app.sms.verification.VerificationResponseUseCase
import app.sms.verification.VerificationStatusUseCase
import app.sms.verification.VerificationTokenUseCase
import app.sms.verification.VerifyPhoneNumberUseCase
import app.storage.KeyValueStorage
import app.user.FullUserInfoUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.MobileNumberConfirmationUseCase
import app.user.UpdateUserUseCase
import app.user.UpdateUserUseCase2
import app.validation.VatValidator
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import checkout.address.CreateDefaultCartUseCase
import checkout.address.LoadBillingAddressUseCase
import dagger.internal.Factory
import datetime.DateParser
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import a9.LoyaltyErrorHandler
import a9.SmsVerificationErrorHandler
import app.configuration.GetBooleanConfigUseCase
import ibiza.analytics.list.ObneTiaEvents
import personalinfo2.AccountValidationProvider
import personalinfo2.PersonalInfoViewModel
import refdata2.ReferenceDataLoader
import userdata.UserFactory
import javax.inject.Provider

/**
 * The constructor parameters only fill the same-named properties below. Their names fit the
 * error-handler branch, but ids 2 to 4 and the fallback read the same slots by position for
 * unrelated types.
 */
class ErrorServiceFactory(
    log: Provider<*>,
    remoteLogger: Provider<*>,
    alertMessageNavigator: Provider<*>,
    genericErrorItem: Provider<*>,
    serverErrorItem: Provider<*>,
    connectionErrorItem: Provider<*>,
    errorMatcher: Provider<*>,
    loyaltyCacheRepository: Provider<*>,
    genericErrorMatcher: Provider<*>,
    genericErrorActor: Provider<*>,
    barcodeRepository: Provider<*>,
    stringRepository: Provider<*>,
    localStorage: Provider<*>,
    val id: Int
) : Factory<Any> {
    /**
     * Providers are stored unresolved, so no dependency is requested until get() or
     * createErrorScreenModel() runs, and every run asks each provider again.
     */
    val log: Provider<*> = log
    val remoteLogger: Provider<*> = remoteLogger
    val alertMessageNavigator: Provider<*> = alertMessageNavigator
    val genericErrorItem: Provider<*> = genericErrorItem
    val serverErrorItem: Provider<*> = serverErrorItem
    val connectionErrorItem: Provider<*> = connectionErrorItem
    val errorMatcher: Provider<*> = errorMatcher
    val loyaltyCacheRepository: Provider<*> = loyaltyCacheRepository
    val genericErrorMatcher: Provider<*> = genericErrorMatcher
    val genericErrorActor: Provider<*> = genericErrorActor
    val barcodeRepository: Provider<*> = barcodeRepository
    val stringRepository: Provider<*> = stringRepository
    val localStorage: Provider<*> = localStorage

    /**
     * The result is typed Any, so the caller must know which id it asked for. If a provider
     * returns the wrong type, that cast throws ClassCastException before anything is built. Casts
     * to generic types such as MutableList<String> check only the erased class. Any id other than
     * 0 to 4, negatives included, falls through to SmsVerificationController.
     */
    override fun get(): Any {
        return when (id) {
            // Ids 0 and 1 share this branch and differ only inside createErrorScreenModel.
            0 -> createErrorScreenModel()
            1 -> createErrorScreenModel()
            // Twelve slots go to the constructor in order. localStorage is resolved only after
            // construction and assigned to errorHandler, so the constructor never sees the value
            // this factory supplies. Both errorHandler and the genericErrorActor argument are cast
            // to UnifiedErrorHandler.
            2 -> PersonalInfoViewModel(
                log.get() as LogSink,
                remoteLogger.get() as PersonalInfoFormFields,
                alertMessageNavigator.get() as AccountValidationProvider,
                genericErrorItem.get() as DateParser,
                serverErrorItem.get() as DateFormatting,
                connectionErrorItem.get() as AccountUseCases,
                errorMatcher.get() as Gateway,
                loyaltyCacheRepository.get() as ObneTiaEvents,
                genericErrorMatcher.get() as StringProvider,
                genericErrorActor.get() as UnifiedErrorHandler,
                barcodeRepository.get() as SmsVerificationErrorHandler,
                stringRepository.get() as AsyncAction<TrackingKeyProvider>
            ).also { it.errorHandler = localStorage.get() as UnifiedErrorHandler }
            // Id 3 builds the billing-address use case from all thirteen slots, with
            // genericErrorMatcher supplying a MutableList<String> and localStorage the LoginStore.
            3 -> LoadBillingAddressUseCase(
                log.get() as ConfigurationLookupUseCase,
                remoteLogger.get() as ReferenceDataCountriesRepository,
                alertMessageNavigator.get() as ManageAddressUseCase,
                genericErrorItem.get() as ManageAddressWithParamsUseCase,
                serverErrorItem.get() as DefaultAddressUseCase,
                connectionErrorItem.get() as GetGeneralUserInfoUseCase,
                errorMatcher.get() as FullUserInfoUseCase,
                loyaltyCacheRepository.get() as AddressRequestMapper,
                genericErrorMatcher.get() as MutableList<String>,
                genericErrorActor.get() as ConvertToBusinessCustomerUseCase,
                barcodeRepository.get() as GetDefaultBillingAddressUseCase,
                stringRepository.get() as CreateDefaultCartUseCase,
                localStorage.get() as LoginStore
            )
            // Id 4 builds the account-details use cases; the last three slots supply the
            // mobile-confirmation, verification-code and verification-response collaborators.
            4 -> AccountDetailsUseCases(
                log.get() as ReferenceDataLoader,
                remoteLogger.get() as FullUserInfoUseCase,
                alertMessageNavigator.get() as GetGeneralUserInfoUseCase,
                genericErrorItem.get() as UpdateUserUseCase,
                serverErrorItem.get() as ConfigurationLookupUseCase,
                connectionErrorItem.get() as VatValidator,
                errorMatcher.get() as ValidationErrorMapper,
                loyaltyCacheRepository.get() as FormattedTimeUseCase,
                genericErrorMatcher.get() as GetBooleanConfigUseCase,
                genericErrorActor.get() as ConfigurationLoader,
                barcodeRepository.get() as MobileNumberConfirmationUseCase,
                stringRepository.get() as VerificationCodeUseCase,
                localStorage.get() as VerificationResponseUseCase
            )
            else -> SmsVerificationController(
                log.get() as VerificationTokenUseCase,
                remoteLogger.get() as ConfirmPhoneNumberUseCase,
                alertMessageNavigator.get() as VerifyPhoneNumberUseCase,
                genericErrorItem.get() as SupportPhoneNumberUseCase,
                serverErrorItem.get() as BlockedTimeMessageFormatter,
                connectionErrorItem.get() as LockDurationUseCase,
                errorMatcher.get() as VerificationStatusUseCase,
                loyaltyCacheRepository.get() as SubmitVerificationUseCase,
                genericErrorMatcher.get() as VerificationResponseUseCase,
                genericErrorActor.get() as FeatureToggleFlowByType,
                barcodeRepository.get() as UpdateUserUseCase,
                stringRepository.get() as FullUserInfoUseCase,
                localStorage.get() as UserFactory
            )
        }
    }

    /**
     * This method is public, so it can also be called directly. It resolves and casts all thirteen
     * slots before branching, so a bad cast fails no matter which dialog the id selects.
     */
    fun createErrorScreenModel(): LoyaltyErrorHandler {
        val log = this.log.get() as LogSink
        val remoteLogger = this.remoteLogger.get() as CrashReporter
        // The presenter is never passed on as it is; below it is wrapped in either
        // ErrorAlertHandler or RetryDialogHandler.
        val alertMessageNavigator = this.alertMessageNavigator.get() as ErrorDialogPresenter
        val genericErrorItem = this.genericErrorItem.get() as ErrorItem
        val serverErrorItem = this.serverErrorItem.get() as ErrorItem
        val connectionErrorItem = this.connectionErrorItem.get() as ErrorItem
        val errorMatcher = this.errorMatcher.get() as ErrorCodeResolver
        val loyaltyCacheRepository = this.loyaltyCacheRepository.get() as CachedCardStore
        val genericErrorMatcher = this.genericErrorMatcher.get() as ErrorMessageKeyResolver
        val genericErrorActor = this.genericErrorActor.get() as ErrorActionDispatcher
        val barcodeRepository = this.barcodeRepository.get() as ImageSource
        val stringRepository = this.stringRepository.get() as StringProvider
        val localStorage = this.localStorage.get() as KeyValueStorage
        // Id 0 shows the plain error dialog (ErrorAlertHandler). Every other id, including ids outside
        // 0 and 1, shows the retry dialog (RetryDialogHandler). The three ErrorItem slots are distinct and
        // passed as generic, server, connection.
        return when (id) {
            // The argument order differs from the slot order: the handler is third, errorMatcher
            // comes before the three ErrorItems, and barcodeRepository comes before
            // genericErrorMatcher and genericErrorActor. Both branches must stay in step if the
            // order changes.
            0 -> LoyaltyErrorHandler(log, remoteLogger, ErrorAlertHandler(alertMessageNavigator), errorMatcher, genericErrorItem, serverErrorItem, connectionErrorItem, loyaltyCacheRepository, barcodeRepository, genericErrorMatcher, genericErrorActor, stringRepository, localStorage)
            else -> LoyaltyErrorHandler(log, remoteLogger, RetryDialogHandler(alertMessageNavigator), errorMatcher, genericErrorItem, serverErrorItem, connectionErrorItem, loyaltyCacheRepository, barcodeRepository, genericErrorMatcher, genericErrorActor, stringRepository, localStorage)
        }
    }
}
