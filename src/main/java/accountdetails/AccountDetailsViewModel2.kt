package accountdetails

import a9.SmsVerificationErrorHandler
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.feature.sms.SmsVerificationNavigator
import app.module.LogSink
import app.navigation.debug.DebugNavigator
import app.navigation16.ProfileCompletionNavigator
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.errors.UnifiedErrorHandler
import changeemail.FieldErrorNotifier
import data.RemoteDataSource
import datetime.DateParser
import javax.inject.Inject

/**
 * The account details screen's view model: all behaviour comes from AccountDetailsViewModel; this
 * class adds what the layouts bind to directly.
 */
class AccountDetailsViewModel2 @Inject constructor(
    accountDetailsInteractor: AccountDetailsInteractor,
    holder: AccountDetailsHolder,
    validator: RemoteDataSource<AccountDetailsHolder>,
    stringRepository: StringProvider,
    timeParser: DateParser,
    timeFormatter: DateFormatting,
    errorNotifier: FieldErrorNotifier,
    smsVerificationFeatureNavigator: SmsVerificationNavigator,
    log: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    smsVerificationErrorHandler: SmsVerificationErrorHandler,
    accountDetailsNavigator: DebugNavigator,
    completeProfileNavigation: ProfileCompletionNavigator,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : AccountDetailsViewModel(
    accountDetailsInteractor,
    holder,
    validator,
    stringRepository,
    timeParser,
    timeFormatter,
    errorNotifier,
    smsVerificationFeatureNavigator,
    log,
    unifiedErrorHandler,
    smsVerificationErrorHandler,
    accountDetailsNavigator,
    completeProfileNavigation,
    analyticsTracker
) {
    /** The form the layout's fields bind to; the same holder the base view model validates. */
    @JvmField
    val form: AccountDetailsFormModel = holder

    /** Whether the password field shows its text; it starts hidden. */
    @JvmField
    val passwordVisible = MutableLiveData(false)
}
