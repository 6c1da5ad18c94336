/*
 * Loads a list of option checkboxes, lets the screen enable saving once any option differs from
 * how it was loaded, and saves the options after a confirmation dialog. loadSelroRel zips
 * configuration-driven options with user info, maps them to list items, records each option's
 * loaded checked value in jalreNoState, and publishes the list as CONTENT; if that fails, it shows
 * error-state items built from user info instead. onRefresh compares the current options with that
 * record. onClose opens the dialog, whose positive action runs updateSelroRel, which sends the
 * options, reloads and reports the result. retryErrorHandler feeds saveState and errorItem.
 */
package app.selrorel

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.comm.pref.R
import a9.LoyaltyErrorHandler
import utils.simpleClassName
import common.withErrorHandler
import analytics.SaveJalreNoButtonClick
import analytics.SaveJalreNoDialogSaveClicked
import selrorel.flow.SelroRelCombiner
import selrorel.flow.SelroRelDependencies
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2 as ListItem
import javax.inject.Inject
import app.listeners.OnCloseListener
import app.listeners.OnRefreshListener
import app.listeners.OnRetryListener
import app.module.LogSink
import app.navigation14.FlowNavigator
import app.options.JalreNoContinueBtn
import app.options.DynamicOpt
import ui.state.ScreenState
import ui.state.UIState as UiState
import app.usecase.executeUseCase

class JalreNoViewModel @Inject constructor(
    logger: LogSink,
    private val interactor: SelroRelDependencies,
    internal val navigator: FlowNavigator,
    private val retryErrorHandler: LoyaltyErrorHandler,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger), OnCloseListener, OnRefreshListener, OnRetryListener {

    val contentLiveData = MutableLiveData<UiState<ListItem>>()
    val saveEnabled = MutableLiveData(false)

    // Holds string resource ids.
    val snackbarMessage = MutableLiveData<Int>()

    val errorItem = MutableLiveData<ErrorItem>()

    /**
     * Maps each option code to its checked value as last loaded. It is replaced only after a
     * successful load, never by user edits.
     */
    private val jalreNoState = MutableLiveData<Map<String, Boolean>>()
    /**
     * Set from retryErrorHandler's loading flag and reset to false after each successful load.
     */
    internal val saveState = MutableLiveData<Boolean>()

    init {
        // postValue lets the handler report loading from any thread.
        retryErrorHandler.onLoadingChanged = {
            saveState.postValue(it)
            if (it) hideLoading() else showLoading()
        }
        // setValue must run on the main thread, so the handler is expected to report errors there.
        retryErrorHandler.onErrorItem = errorItem::setValue
    }

    override fun onRefresh() {
        // Example: loaded {A=true, B=false}. The user checks B, so B no longer matches and saving
        // is enabled. A code missing from the map gives null, which never equals checked, so that
        // option also enables saving. With no options, any() is false and saving stays disabled.
        val selectedCheckBoxes = contentLiveData.value?.data?.filterIsInstance<DynamicOpt>().orEmpty()
        // Saving is possible as soon as an option differs from the state it was loaded with
        val enabled = selectedCheckBoxes.any { optionCheckbox ->
            jalreNoState.value?.get(optionCheckbox.code) != optionCheckbox.checked
        }
        saveEnabled.value = enabled
        // Only the button object is changed. contentLiveData emits nothing, so the button's state
        // shows when observers next read the item.
        contentLiveData.value?.data?.filterIsInstance<JalreNoContinueBtn>()?.firstOrNull()?.apply { active = enabled }
    }

    fun loadSelroRel() {

        // zip waits for both sources. The configuration result feeds selroRelUseCase, and
        // SelroRelCombiner merges its output with the user info.
        val getJalreNoSingle = Single.zip(
            interactor.loadConfigurationUseCase.execute("mobile.appx.newsletters.update.views")
                .flatMap(interactor.selroRelUseCase::execute),
            executeUseCase(interactor.userInfoJalreNoUseCase),
            SelroRelCombiner()
        )
            .map(interactor.ibizaSelroRelMapper::map)
            .withErrorHandler(retryErrorHandler, ::handleError)
            .map(::saveInitialJalreNoState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // An empty LOADING state is posted on subscribe. doOnEvent hides loading after either
        // success or error.
        disposables.add(
            getJalreNoSingle.doOnSubscribe { contentLiveData.postValue(UiState(listOf(), ScreenState.LOADING)) }
                .doOnEvent { _, _ -> hideLoading() }
                .doOnSuccess { saveState.value = false }
                .subscribe({
                    contentLiveData.value = UiState(it, ScreenState.CONTENT)
                }, {
                    // If loading fails, error-state items built from user info are still shown as
                    // CONTENT, and jalreNoState keeps its previous snapshot. Only a failure of
                    // this fallback reaches retryErrorHandler.
                    disposables.add(
                        executeUseCase(interactor.userInfoJalreNoUseCase)
                            .flatMap(interactor.errorStateSelroRelUseCase::execute)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The error-state items are cast to the list item type without a
                                // check.
                                contentLiveData.value = UiState(it as List<ListItem>, ScreenState.CONTENT)
                            }, {
                                retryErrorHandler.onHandle(it)
                            })
                    )
                })
        )
    }

    /**
     * Only the navigator's loader is hidden. No reload starts here.
     */
    override fun onRetry() {
        navigator.hideLoader()
    }

    override fun onClose() {
        analyticsTracker.execute(SaveJalreNoButtonClick(), null)
        // Nothing is saved here; updateSelroRel runs only from the dialog's positive button.
        navigator.showDialog(
            title = R.string.ibiza_communication_preferences_confirmation_dialog_title,
            message = R.string.ibiza_communication_preferences_confirmation_dialog_message,
            buttonTitle = R.string.ibiza_communication_preferences_confirmation_dialog_ok_button,
            negativeButtonTitle = R.string.ibiza_communication_preferences_confirmation_dialog_cancel_button,
            icon = null,
            tintIcon = null,
            positiveAction = this::updateSelroRel,
            negativeAction = {},
            dismissable = false,
            cancelable = false
        )
    }

    /**
     * Runs on the io scheduler because it sits before observeOn, hence postValue. It returns the
     * list unchanged so it can stay in the map chain.
     */
    private fun saveInitialJalreNoState(optionCheckboxes: List<ListItem>): List<ListItem> {
        jalreNoState.postValue(
            optionCheckboxes.filterIsInstance<DynamicOpt>()
                .map { it.code to it.checked }
                .toMap()
        )

        return optionCheckboxes
    }

    /**
     * The options sent are read from the current content and are empty if nothing has loaded.
     */
    private fun updateSelroRel() {
        analyticsTracker.execute(SaveJalreNoDialogSaveClicked(), null)
        disposables.add(
            interactor.updateSelroRelUseCase.execute(
                contentLiveData.value?.data?.filterIsInstance<DynamicOpt>().orEmpty()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe({
                    val selroRelUpdatedResult = it.result
                    // The reload starts before the result is reported, so the screen and
                    // jalreNoState pick up the saved values.
                    loadSelroRel()
                    // SUBSCRIPTIONS_UPDATED and PENDING_JOB_EXISTS show the same snackbar text.
                    // Any unlisted result is only logged.
                    when (selroRelUpdatedResult) {
                        "SUBSCRIPTIONS_UPDATED" -> snackbarMessage.value = R.string.communication_preferences_subscription_updated_snackbar_text
                        "PENDING_JOB_EXISTS" -> snackbarMessage.value = R.string.communication_preferences_subscription_updated_snackbar_text
                        "ALREADY_SUBSCRIBED" -> snackbarMessage.value = R.string.communication_preferences_already_subscribed_snackbar_text
                        "MARKETING_COMMUNICATION_BLOCKED" -> navigator.showErrorDialog(
                            messageResource = R.string.communication_preferences_marketing_blocked_alert_body,
                            titleResource = R.string.communication_preferences_not_updated_alert_title
                        )
                        "SERVER_IS_NOT_AVAILABLE" -> navigator.showErrorDialog(
                            messageResource = R.string.communication_preferences_server_is_not_available_alert_body,
                            titleResource = R.string.communication_preferences_not_updated_alert_title
                        )
                        else -> log.e(simpleClassName)
                    }
                }, {
                    // Failures of the update call itself, rather than a result string, go to the
                    // shared handler.
                    retryErrorHandler.onHandle(it)
                })
        )
    }
}
