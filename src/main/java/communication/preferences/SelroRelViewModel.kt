/*
 * Loads the preferences once, at construction, and exposes the result and its loading, error and
 * message state as LiveData for the fragment and the update helpers. The load reads a
 * configuration value, fetches the preferences with it and maps them into list items plus a flag.
 * LoyaltyErrorHandler handles retries and also feeds refreshing and errorItem through callbacks
 * set in init. Retry-screen actions go to TileErrorViewModel, which shares this object's
 * disposables.
 */
package communication.preferences

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.recipes.toggle.MealRecipesToggleUseCases
import app.ui.base.BaseViewModel
import listitem.ListItem2 as ListItem
import ui.state.ScreenState
import ui.state.UIState as UiState
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import errorcontainer.ErrorContainerNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import navigation5.Navigator

class SelroRelViewModel @Inject constructor(
    log: LogSink,
    val selroRelInteractor: SelroRelInteractor,
    val retryErrorHandler: LoyaltyErrorHandler,
    val alertMessageNavigator: ErrorDialogPresenter,
    val selroRelNavigator: Navigator,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log), ErrorContainerOwner {
    val errorContainerPresenter = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )
    /**
     * Set to LOADING on subscribe, then to EMPTY or CONTENT with the mapped items.
     */
    val contentState = MutableLiveData<UiState<ListItem>>()
    override val isLoading = MutableLiveData<Boolean>()
    /**
     * Whether the loaded preferences have options; the screen's content is enabled with it. It is
     * apart from isLoading, which shows the progress dialog while a request runs.
     */
    @JvmField val loading = MutableLiveData<Boolean>()
    val errorItem = MutableLiveData<ErrorItem>()
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not text.
     */
    val snackbarMessage = MutableLiveData<Int>()

    init {
        // The configuration result feeds the preferences fetch, whose result the mapper turns into
        // a pair destructured below; errors pass through the retry handler before reaching
        // handleError.
        selroRelInteractor.loadConfigurationUseCase.execute("mobile.appx.newsletters.update.views")
            .flatMap(selroRelInteractor.getSelroRelUseCase::execute)
            .map(selroRelInteractor.selroRelMapper::map)
            .retryWithErrorHandler(retryErrorHandler)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { contentState.postValue(UiState(emptyList(), ScreenState.LOADING)) }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({ (mappedList, loading) ->
                when {
                    // Set directly because observeOn already moved delivery to the main thread;
                    // for example, zero mapped items give EMPTY and three give CONTENT with those
                    // three.
                    mappedList.isEmpty() -> contentState.value = UiState(emptyList(), ScreenState.EMPTY)
                    else -> contentState.value = UiState(mappedList, ScreenState.CONTENT)
                }
                this.loading.postValue(loading)
            }, ::handleError).also { disposables.add(it) }

        retryErrorHandler.onLoadingChanged = {
            refreshing.postValue(it)
        }

        retryErrorHandler.onErrorItem = {
            it?.apply { buttonText = R.string.comm_prefs_error_try_again_button }
            errorItem.postValue(it)
        }
        // The lambda hands over the current disposables each time the presenter asks.
        errorContainerPresenter.setDisposablesProvider { disposables }
    }

    override fun refresh() {
        // Delegates to the error container; the init load chain is not resubscribed here.
        errorContainerPresenter.refresh()
    }

    override fun showShoppingLists() = errorContainerPresenter.showShoppingLists()

    override fun handleError(throwable: Throwable) {
        retryErrorHandler.onHandle(throwable)
    }
}
