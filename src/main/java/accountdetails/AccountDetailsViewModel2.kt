package accountdetails

import a9.SmsVerificationErrorHandler
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.birthday.BirthdayData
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
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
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

    init {
        // The customer's saved details fill the form, with the reference data's titles and phone
        // prefixes in its pickers (the saved ones selected); a save starts from these details.
        // The birth date picker opens from its field (updateTimeDisplay) only once its lower bound is in.
        Single.zip(accountDetailsInteractor.refData, accountDetailsInteractor.accountDetails, accountDetailsInteractor.minTimeStamp,
            Function3 { refData: be.dralera.core.model.reference.RefDataItems, user: account.FullUserInfo, minTime: Long -> Triple(refData, user, minTime) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({ (refData, user, minTime) ->
                remainingSeconds.value = minTime
                holder.accountDetails = user
                holder.title.setItems(refData.titles, true, TitleItemMatcher(user))
                holder.phoneNumberPrefix.setItems(refData.prefixes, true, MobilePrefixMatcher(user))
                holder.homeNumberPrefix.setItems(refData.prefixes, true, HomePrefixMatcher(user))
                holder.firstName.data.value = user.firstName
                holder.lastName.data.value = user.lastName
                holder.phoneNumber.data.value = user.phoneNumber
                holder.homeNumber.data.value = user.homeNumber
                holder.companyName.data.value = user.companyName
                holder.vatNumber.data.value = user.vatNumber
                holder.birthday.data.value = user.birthday
                holder.isSmsAlert.data.value = user.smsAlert
                holder.isEmailAlert.data.value = user.emailAlert
            }, ::handleError)
            .addTo(disposables)
    }

    private val birthDateFormatter = timeFormatter

    /**
     * The date that the birth date picker hands back goes into the form as the personal info step's
     * DateSetListener puts it there: the picker's zero-based month and the dd/MM/yyyy text, which
     * the update splits into day, month and year.
     */
    fun onBirthDateSet(year: Int, month: Int, day: Int) {
        val formatted = birthDateFormatter.formatWithParams("dd/MM/yyyy", hashMapOf(0 to day, 1 to month, 2 to year))
        holder.birthday.valueLiveData.value = BirthdayData(day, month, year, formatted)
    }
}
