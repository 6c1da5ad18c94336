/*
 * Holds the state of the account-creation screen: LiveData for the form and the password rules,
 * plus the form holder, validator and use cases it drives. On creation it starts watching the
 * password for live rule checks and loads the language list together with the app language.
 * register() validates the whole form, runs the registration use case and routes field errors back
 * under their fields. Subscriptions go into disposables, and the forever-observer is removed in
 * onCleared.
 */
package app.registration2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.registration.flow.RegistrationNavigator
import app.injection5.OffersViewModelContract
import app.module.LogSink
import app.ui.base.BaseViewModel
import common.CommonUtils
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import authorization.UniqueIdProvider
import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.LinkNavigation
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.reference.PasswordRule
import jallalin.JallaLinItem
import app.address.error.AppException
import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import registration.form.IbizaRegistrationForm
import registration.form.RegistrationFormValidator
import registration2.RegistrationDependencies
import app.usecase.execute
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegistrationViewModel @Inject constructor(
    val holder: IbizaRegistrationForm,
    val validator: RegistrationFormValidator,
    val navigator: RegistrationNavigator,
    val interactor: RegistrationDependencies,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val uniqueIdProvider: UniqueIdProvider,
    val deepLinkInteractor: OffersViewModelContract,
    logger: LogSink,
) : BaseViewModel(logger) {

    val emailText = MutableLiveData<String>()
    val passwordText = MutableLiveData<String>()
    val passwordVisible = MutableLiveData<Boolean>()
    val passwordRules = MutableLiveData<List<PasswordRule>>()
    val countries = MutableLiveData<List<JallaLinItem>>()
    val isEnglish = MutableLiveData<Boolean>()

    // Both come from the screen's arguments and stay null when absent: the link to open after
    // registration and the add-to-list data carried across it.
    var analyticsData: ObneTiaData? = null
    var userSession: LinkNavigation? = null

    /**
     * Holds only the newest password check: setting a new one disposes the previous, so an older,
     * slower result cannot overwrite a newer one.
     */
    private val passwordCheck = SerialDisposable()
    /**
     * Assigned in init and needed again in onCleared to detach the same instance.
     */
    private lateinit var passwordObserver: Observer<Any?>

    init {
        // Once the rules are known, every password change re-checks them.
        passwordObserver = Observer<Any?> {
            // Checks run only once the rules list is non-null and non-empty, so typing before the
            // rules have loaded does nothing; each result replaces passwordRules.
            passwordRules.value?.takeIf { !it.isEmpty() }?.let {
                interactor.realTimePasswordValidator.execute(holder.password.valueLiveData.value.orEmpty())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { disposables.add(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(passwordRules::setValue) { handleError(it) }
                    .also(passwordCheck::set)
            }
        }
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        holder.password.valueLiveData.observeForever(passwordObserver)
        // Both use cases must succeed; the paired result gives the language items first and the
        // app language code second.
        CommonUtils.zipWithSingle(
            interactor.loadCommLanguageItemsUseCase.execute(),
            interactor.getAppLanguageUseCase.execute(),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val items = it.first
                    val langCode = it.second
                    holder.language.setItems(items)
                    countries.value = items
                    isEnglish.value = langCode == "en"
                    // For "en" the current selection is left as it is; for another code, say "fr",
                    // the first item whose code equals "fr" is selected.
                    if (langCode != "en") {
                        holder.language.selectFirstMatching { item -> item.code == langCode }
                    }
                },
                { handleError(it) },
            )
            .also(disposables::add)
    }

    /**
     * The passwordHint key picks the field: an emitted result posts its error message, while
     * completing with no result posts null and clears the error.
     */
    fun validatePassword(passwordHint: String) {
        validator.fetch(holder, passwordHint)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { validationResult -> holder.fieldError(passwordHint).postValue(validationResult.errorMessage) },
                { handleError(it) },
                { holder.fieldError(passwordHint).postValue(null) },
            )
            .also(disposables::add)
    }

    /**
     * The create button: every field of the form is validated, then the customer is registered
     * and signed in. Field errors, the server's taken email among them, show under their fields;
     * once registered, the flow goes on to the personal details.
     */
    fun register() {
        // The email is trimmed, privacy counts as accepted only when its value is exactly true
        // (null gives false), and language is null when nothing is selected.
        val data = IbizaRegistrationFormData(
            uid = holder.email.valueLiveData.value?.trim(),
            password = holder.password.valueLiveData.value,
            isPrivacyPolicyAccepted = holder.privacyPolicy.valueLiveData.value == true,
            language = holder.language.valueLiveData.value?.code
        )
        // andThen subscribes to registration only after validation completes, so a failed
        // validation sends no request and lands in the error callback.
        validator.observe(holder)
            .andThen(interactor.registrationUseCase.execute(data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Old errors are cleared before new ones can arrive; doFinally then hides loading
                // after success, error or disposal alike.
                holder.clearErrors()
                showLoading()
            }
            .doFinally { hideLoading() }
            .subscribe({ navigator.openRegistration(userSession, analyticsData) }, { error ->
                val fields = (error as? AppException.ClientValidationException)?.invalidFields
                    ?.filter { it.fieldType in holder.fields }
                // Only a ClientValidationException with fields the form knows is shown per field;
                // any other error, or one whose fields are all unknown, goes to handleError.
                if (fields.isNullOrEmpty()) {
                    handleError(error)
                } else {
                    fields.forEach { holder.errorFor(it.fieldType).postValue(it.errorMessage) }
                }
            })
            .also(disposables::add)
    }

    /**
     * Detaches the forever-observer before the base class clears its own state.
     */
    override fun onCleared() {
        holder.password.valueLiveData.removeObserver(passwordObserver)
        super.onCleared()
    }
}
