/*
 * Loads a nutrition score summary and its month once, when the view model is built, and exposes
 * them as LiveData for the screen binding. The two use-case results are zipped into one object,
 * passed through withRetry, run on the io scheduler and delivered on the main thread. The retry
 * handler reports back a retry-visibility flag and an error item. Some load failures show a
 * blocking dialog that steps back, shopping-list and refresh calls go to a TileErrorViewModel, and
 * link and category callbacks go to the router.
 */
package app.nutriscore.profile2

import app.usecase.invoke
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.HomeScreenTrackedEvent

import app.address.error.AppException
import app.navigation16.ErrorDialogPresenter
import app.earnpoints.SolnoTorCombiner
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import errorcontainer.ErrorContainerNavigation
import listitem.ListItem2
import app.module.LogSink
import app.navigation15.UrlCallback
import app.nutriscore.profile.ProfileSummaryUseCases
import app.recipes.toggle.MealRecipesToggleUseCases
import a9.LoyaltyErrorHandler
import errorhandling.withRetry
import app.ui.base.BaseViewModel

import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R

import javax.inject.Inject

import nav.routing.HomeRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NutriScoreSummaryViewModel @Inject constructor(
  internal val navigator: HomeRouter,
  private val interactor: ProfileSummaryUseCases,
  retryErrorHandler: LoyaltyErrorHandler,
  private val alertMessageNavigator: ErrorDialogPresenter,
  private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
  log: LogSink,
  errorContainerNavigation: ErrorContainerNavigation,
  checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases
) : BaseViewModel(log), UrlCallback, ErrorContainerOwner {

  /**
   * Handles the shopping-list and refresh calls of ErrorContainerOwner; its disposables provider
   * is only set at the end of init.
   */
  private val stateDelegate: TileErrorViewModel =
    TileErrorViewModel(
      errorContainerNavigation,
      checkShoppingListsTileAvailabilityUseCase,
      analyticsTracker,
      false
    )

  internal val summaryData = MutableLiveData<List<ListItem2>>()
  val getSummaryData: LiveData<List<ListItem2>>
    get() = summaryData

  /**
   * Starts as an empty string so the binding has a subtitle before the month arrives.
   */
  private val subtitle = MutableLiveData<String>("")
  val getSubtitle: LiveData<String>
    get() = subtitle

  /**
   * Whether the loaded summary is calculated; the binding shows the month subtitle with it. It is
   * apart from isLoading, which shows the progress dialog while the summary loads.
   */
  @JvmField val loading = MutableLiveData<Boolean>(false)

  private val errorItem = MutableLiveData<ErrorItem>()
  val getErrorItem: LiveData<ErrorItem>
    get() = errorItem

  /**
   * Null after each subscription, then true or false from the retry handler's onLoadingChanged
   * callback.
   */
  val retryVisible = MutableLiveData<Boolean>(false)

  init {
    // Both use cases are called with null; zip emits only when both succeed and fails if either
    // fails, and the result is then handed to withRetry along with handleError.
    val summarySingle = Single.zip(
        interactor.loadProfileSummaryUseCase.execute(null),
        interactor.getMonthForProfileSummaryUseCase(null),
        SolnoTorCombiner
      )
      .withRetry(retryErrorHandler, this::handleError)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    // Loading is shown on subscribe and hidden once the summary succeeds or fails
    val loadingSingle = summarySingle.doOnSubscribe { showLoading() }.doOnEvent { _, _ -> hideLoading() }
    // Clears the retry state on every new subscription
    val summaryObserver = loadingSingle.doOnSubscribe { retryVisible.value = null }.subscribe({
        // Each field of the combined result goes to its own LiveData; setting values directly
        // works because observeOn delivers on the main thread.
        summaryData.setValue(it.scores)
        subtitle.value = it.month
        loading.value = it.isCalculated
      },
        this::handleError)
    // Added to the same disposables composite that is later lent to stateDelegate.
    disposables.add(summaryObserver)

    // postValue lets the retry handler report visibility from any thread, while onErrorItem uses
    // value and so must be called on the main thread.
    retryErrorHandler.onLoadingChanged = {isVisible -> retryVisible.postValue(isVisible)}
    retryErrorHandler.onErrorItem = {errorItem.value = it}

    // Sent once per view model, at construction.
    analyticsTracker.execute(HomeScreenTrackedEvent(19, 0), null)
    stateDelegate.setDisposablesProvider { disposables }
  }

  override fun showShoppingLists() = stateDelegate.showShoppingLists()

  override fun refresh() {
    stateDelegate.refresh()
  }

  /**
   * Receives summary load failures; three AppException types get the same non-cancelable dialog
   * whose button calls stepBack, and anything else falls to BaseViewModel.
   */
  override fun handleError(throwable: Throwable) {
    when {
      throwable is AppException.FeatureIbizaDisabled -> alertMessageNavigator.showCustomDialog(
        R.string.nutri_score_profile_summary_generic_error_dialog_title,
        R.string.nutri_score_profile_summary_generic_error_dialog_message,
        R.string.nutri_score_profile_summary_generic_error_dialog_button_title,
        positiveAction = navigator::stepBack,
        cancelable = false
      )
      throwable is AppException.DaIntegrationException -> alertMessageNavigator.showCustomDialog(
        R.string.nutri_score_profile_summary_generic_error_dialog_title,
        R.string.nutri_score_profile_summary_generic_error_dialog_message,
        R.string.nutri_score_profile_summary_generic_error_dialog_button_title,
        positiveAction = navigator::stepBack,
        cancelable = false
      )
      throwable is AppException.CustomerIsNotIbizaMemberException -> alertMessageNavigator.showCustomDialog(
        R.string.nutri_score_profile_summary_generic_error_dialog_title,
        R.string.nutri_score_profile_summary_generic_error_dialog_message,
        R.string.nutri_score_profile_summary_generic_error_dialog_button_title,
        positiveAction = navigator::stepBack,
        cancelable = false
      )
      else -> super.handleError(throwable)
    }
  }

  fun selectCategory(
    requestCode: Int,
    pageUrlKey: String
  ) {
    // Fetches the page for pageUrlKey, keeps only its url and opens it with requestCode; failures
    // go to errorHandler rather than handleError, so they never show the step-back dialog.
    val urlObserver = interactor.loadLegalPageContentUseCase.execute(pageUrlKey).map(PageUrlMapper)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ url: String ->
        navigator.openLink(requestCode, url)
      }) { throwable: Throwable ->
        errorHandler.onHandle(
          throwable
        )
      }
    disposables.add(urlObserver)
  }

  override fun onUrlChanged(category: String) {
    // Every category is opened with the fixed period LAST_CALENDAR_MONTH.
    navigator.openProductType(category, "LAST_CALENDAR_MONTH")
  }
}
