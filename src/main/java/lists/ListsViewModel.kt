/*
 * Runs a lists screen: it loads the user's lists into LiveData state, handles taps on list rows,
 * creates and renames lists through dialogs, adds a product to a chosen list, and turns failures
 * into screen states or dialogs. getLists chains a login check with a cached or refreshed load,
 * and then onContentLoaded or handleError writes the outcome into listsState. listType picks what
 * selecting a row does, and analyticsData supplies the product for an add. Creating a list
 * validates listNameValue against the list name rules, creates the list, then reloads with toolbar
 * progress. Rx work subscribes on io, observes on the main thread and is collected in disposables.
 */
package lists

import errorscreen.ErrorItemContract
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException.CartNotFoundException
import app.address.error.AppException.ClientValidationException
import app.address.error.AppException.ErrorScreenException
import app.address.error.AppException.ListNotFoundException
import app.address.error.AppException.ProductNotFoundException
import app.address.error.AppException.WarningException
import app.address.error.Listener
import app.analytics.mapper.ProductMapperConsumer
import app.analytics.mapper.ProductMapperHolder
import app.analytics.screens.Shoppinglist
import app.binding.combine.retryingFlow
import app.reactive.bridge.toV2
import app.criteo.banner.BeaconAnalyticsUseCase
import app.data2.SingleLiveEvent
import app.list2.ListView
import app.list2.ListView.ListViewDefaults.showFilterDialogDefault
import app.listing2.ObneTiaListener
import extensions.logTag
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation16.Lists
import app.performance.trace.PerformanceTracer
import app.ui.base.BaseViewModel
import ui.state.ScreenState
import ui.state.UIState as UiState
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.UserListItem
import featuretoggles.ListsFeatureToggle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import validation.fields.InvalidField
import app.lists2.CreateListErrorHandler
import app.lists2.EditListNameDialogLambda
import app.lists2.HandleErrorReference
import app.lists2.ListActionRunnable
import app.lists2.ListNameUpdateLambda
import app.lists2.UserListsLoader
import io.reactivex.Single
import rx.ListFetchMapper
import listactions.ListSelectedCompleteAction
import listcallbacks.AddToListListener
import listcallbacks.CreateListDialogListener
import listcallbacks.UserListSelectionListener
import listitem.ListItem2 as ListItem
import rx.ListsUseCases
import listtracking.AddToObneTiaAction
import synomex.interactor.LoginStateObserver
import synomex.interactor.LoginStateQuery

class ListsViewModel @Inject constructor(
    internal val interactor: ListsUseCases,
    private val criteoAnalyticsUseCase: BeaconAnalyticsUseCase,
    private val loginNavigation: ObneTiaListener,
    internal val listsNavigation: ListView,
    internal val formErrorHandler: UnifiedErrorHandler,
    private val genericError: ErrorItem,
    internal val createNewListErrorHandler: UnifiedErrorHandler,
    private val renameListErrorHandler: UnifiedErrorHandler,
    private val addProductToListErrorHandler: UnifiedErrorHandler,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    internal val performanceMonitor: PerformanceTracer,
    internal val obneTiaToAddProductToListMapper: ProductMapperConsumer,
    private val obneTiaToAddProductListMapper: ProductMapperHolder,
    internal val alertMessageNavigator: ErrorDialogPresenter,
    private val getMealRecipesToggleValueUseCase: LoginStateObserver
) : BaseViewModel(log), UserListSelectionListener, CreateListDialogListener, AddToListListener, Listener, ErrorItemContract {

    /**
     * Holds the rows and the screen state. EMPTY and UNAUTHORIZED carry an empty list, while an
     * error is stored as the only row with CONTENT state.
     */
    val listsState = MutableLiveData<UiState<ListItem>>()
    val refreshing = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    /**
     * The SingleLiveEvent fields carry one-off signals. cantModifyListPosition receives the row
     * position when the can't-modify alert's button is tapped, and dialogTitle receives a newly
     * created list's name.
     */
    val snackbarCode = SingleLiveEvent<Int>()
    val dialogTitle = SingleLiveEvent<String>()
    val dialogMessage = SingleLiveEvent<String>()
    val cantModifyListPosition = SingleLiveEvent<Int>()
    val errorItem = MutableLiveData<ErrorItem>()
    val showError = MutableLiveData<Boolean>()
    val listNameValue = MutableLiveData<String>()
    val listNameError = MutableLiveData<String>()
    /**
     * Maps a validated field name to its error LiveData. The key "listName" matches the field
     * passed to validate and the fieldType checked in handleError, so all three must change
     * together.
     */
    val fieldValues = mapOf("listName" to listNameError)

    /**
     * Set to true when getLists starts and reset when the load ends, whether it succeeds or fails.
     */
    var isFetching = false
    /**
     * A value of 0 makes a row selection open the promo and enables lists-viewed tracking. A value
     * of 1 adds analyticsData's product to the selected list. Null or any other value makes
     * selection do nothing; the value is also passed into the load params.
     */
    var listType: Int? = null
    /**
     * Lets lists-viewed tracking run only on the first successful load of this view model.
     */
    var hasLoadedContent = false
    /**
     * Supplies the product for listType 1. While it is null, selecting a list does nothing.
     */
    var analyticsData: ObneTiaData? = null
    var origin: String? = null
    var isPendingProductAdd: Boolean = false

    init {
        // The toggle's value is ignored on success, so this subscription only matters when it
        // fails and the error reaches handleError.
        disposables += interactor.getCurrentFeatureToggleValueUseCase.execute(ListsFeatureToggle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {},
                onError = ::handleError
            )
    }

    /**
     * Retrying reloads with the full-screen LOADING state rather than the toolbar indicator.
     */
    override fun retry() = getLists()

    fun getLists(showProgressInToolbar: Boolean = false) {
        isFetching = true
        // Lists follow the cart, so a guest's lists come along with the cart after login: the
        // cached cart's lists are read first. If that fails, the chain resumes with the
        // amended-cart load handed to ErrorFallback, so a failure can still end in loaded lists.
        disposables += userLists(UserListsLoader.Params.CachedParams(listType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                ErrorFallback(
                    { listsNavigation.showEmpty() },
                    userLists(UserListsLoader.Params.RefreshParams(listType))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                )
            )
            .doOnSubscribe {
                // The trace started here is stopped either by onContentLoaded with the success
                // type or by doOnError with the error type.
                performanceMonitor.startTrace(EVENT_NAME, null)
                // The caller picks the progress style: a toolbar refresh flag for reloads after a
                // create, or an empty LOADING state otherwise.
                if (showProgressInToolbar) {
                    refreshing.postValue(true)
                } else {
                    listsState.postValue(UiState(emptyList(), ScreenState.LOADING))
                }
            }
            .doOnEvent { _, _ ->
                refreshing.postValue(false)
                // doOnEvent runs on both success and error, so the refresh indicator and
                // isFetching are reset either way.
                isFetching = false
            }
            .doOnError {
                performanceMonitor.stopTrace(EVENT_NAME, "error_type")
            }
            .doOnSuccess {
                // Set directly rather than posted, because observeOn has already moved this
                // callback to the main thread.
                showError.value = false
            }
            .subscribeBy(
                onSuccess = ::onContentLoaded,
                onError = ::handleError
            )
    }

    /**
     * A guest's lists are not loaded: ListFetchMapper's WarningException gives the unauthorized
     * state, which asks to log in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun userLists(params: UserListsLoader.Params): Single<List<ListItem>> =
        interactor.checkLoginStateUseCase.execute(null).flatMap { loggedIn ->
            if (loggedIn && params is UserListsLoader.Params.RefreshParams) {
                // Only a logged-in user's refresh calls getUserListsUseCase directly. Cached
                // params, and any guest, go through ListFetchMapper with the login flag.
                interactor.getUserListsUseCase.execute(params)
            } else {
                // The cast to List<ListItem> is unchecked, which is what the suppression covers.
                ListFetchMapper(interactor, params.listType)(loggedIn).map { it as List<ListItem> }
            }
        }

    private fun onContentLoaded(lists: List<ListItem>) {
        if (!hasLoadedContent) {
            // Tracking receives only the UserListItem rows. It runs before listsState is updated,
            // so its state check sees the previous state.
            trackListsViewed(filterUserListItems(lists))
        }
        hasLoadedContent = true
        // The screen is EMPTY whenever no row is a UserListItem, even if other rows exist. For
        // example, rows holding only a non-user item produce EMPTY with an empty list.
        if (lists.filterIsInstance<UserListItem>().isEmpty()) {
            listsState.postValue(UiState(emptyList(), ScreenState.EMPTY))
        } else {
            listsState.postValue(UiState(lists, ScreenState.CONTENT))
        }
        isFetching = false
        performanceMonitor.stopTrace(EVENT_NAME, EVENT_SUCCESS)
    }

    // region Navigation

    fun onListItemClicked(position: Int) {
        // Row 0 is never handled, so only positions from 1 upward can open anything. A row that is
        // not a UserListItem is only logged.
        if (position > 0) {
            (listsState.value?.data?.get(position) as? UserListItem)?.let {
                if (it.readOnly) {
                    showCantModifyAlert(position)
                } else {
                    checkListNameLength(EditListNameDialogLambda(position, this@ListsViewModel, it))
                }
            } ?: log.d(logTag(this))
        }
    }

    internal fun showCantModifyAlert(position: Int) {
        // Tapping the alert's button publishes the position so an observer can act on that row.
        alertMessageNavigator.showInfoDialog(
            title = R.string.cant_modify_list_alert_title,
            message = R.string.cant_modify_list_alert_message,
            buttonText = R.string.cant_modify_list_alert_button_title,
            positiveClick = { cantModifyListPosition.value = position })
    }

    /**
     * Opens the rename dialog for the list at position once the longest allowed name is known.
     * A read-only list gets the can't-modify alert instead; a row that is no user list does
     * nothing.
     */
    fun renameList(position: Int) {
        // getOrNull yields null for a position past the end, so such a tap returns quietly.
        val item = listsState.value?.data?.getOrNull(position) as? UserListItem ?: return
        if (item.readOnly) {
            showCantModifyAlert(position)
        } else {
            checkListNameLength(EditListNameDialogLambda(position, this, item))
        }
    }

    fun trackListsViewed(userLists: ArrayList<UserListItem>) {
        // Tracking happens only for listType 0 and never while the screen was last unauthorized.
        if (listType == 0 && listsState.value?.state != ScreenState.UNAUTHORIZED) {
            // An empty list of user lists sends NoListsViewed; one or more sends ListsViewed.
            val modelEvent = if (userLists.isEmpty()) Shoppinglist.NoListsViewed() else Shoppinglist.ListsViewed()
            analyticsTracker.execute(modelEvent, null)
        }
    }

    // endregion

    // region UserListSelectionListener Interface Methods

    override fun onUserListSelected(
        viewListItem: UserListItem
    ) {
        when (listType) {
            1 -> {
                // The first add is tried directly. The chain given to retryingFlow with
                // RetryAddProductCallback waits until observeCart yields, discards the cart, then
                // repeats the same add for the same list and product.
                analyticsData?.let { obneTiaData ->
                    disposables += interactor.addProductToList(viewListItem.code, obneTiaData.product.productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryingFlow(
                            interactor.userCartHelper.observeCart().ignoreElement()
                                .andThen(interactor.addProductToList(viewListItem.code, obneTiaData.product.productId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()),
                            RetryAddProductCallback(this)
                        )
                        .andThen(obneTiaData.product.criteoBeacon?.let { criteoAnalyticsUseCase.execute(it).toV2().onErrorComplete() } ?: Completable.complete())
                        .doOnComplete(AddToObneTiaAction(this, obneTiaData))
                        .subscribeBy(
                            onError = HandleErrorReference(this),
                            onComplete = ListSelectedCompleteAction(this, viewListItem)
                        )
                }
            }
            0 -> {
                disposables += getMealRecipesToggleValueUseCase.observe(LoginStateQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = ::handleError) {
                        // The last flag is true only when the observed value is true and the list
                        // is writable. Errors go to handleError.
                        listsNavigation.showPromo(viewListItem.code, viewListItem.name, viewListItem.readOnly, origin, it && !viewListItem.readOnly)
                    }
            }
        }
    }

    // endregion

    // region CreateListDialogListener Interface Methods

    override fun showCreateListDialog() {
        // Clears any earlier name error so the new dialog opens without a stale message.
        fieldValues["listName"]?.postValue(null)
        // The dialog opens only after the maximum name length arrives. If fetching it fails,
        // handleError runs and no dialog is shown.
        checkListNameLength { maxLength ->
            listsNavigation.showFilterDialogDefault(
                R.string.create_new_list_notification_title,
                R.string.create_new_list_notification_create,
                R.string.create_new_list_notification_cancel,
                maxLength,
                CreateListAction(this),
                {}
            )
        }
    }

    // endregion

    // region AddToListListener Interface Methods

    override fun onAddToListClicked() {
        // A pending product add opens the product screen with Lists(). Otherwise the item is
        // tracked with code 888 and analyticsData.
        if (isPendingProductAdd) {
            loginNavigation.onProductOpened(Lists())
        } else {
            loginNavigation.trackItemWithData(888, analyticsData, true)
        }
    }

    // endregion

    // region Listener Interface Methods

    override fun onAction() {
        // Reloads with full-screen LOADING, the same as retry.
        getLists(false)
    }

    // endregion

    // region Error Handling

    private fun showError(error: ErrorItem) {
        // Putting the error item as the only row, with CONTENT state, makes hasOnlyUserLists
        // return true while the error is shown.
        listsState.postValue(UiState<ListItem>(arrayListOf(error), ScreenState.CONTENT))
        errorItem.value = error
        showError.value = true
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ListNotFoundException -> {
                alertMessageNavigator.showInfoDialog(
                    title = R.string.my_lists_list_does_not_exist_to_modify_alert_title,
                    message = R.string.my_lists_list_does_not_exist_to_modify_alert_message,
                    buttonText = R.string.my_lists_list_does_not_exist_to_modify_alert_ok_button_title,
                    positiveClick = ::getLists)
            }
            is ProductNotFoundException -> {
                alertMessageNavigator.showInfoDialog(
                    title = R.string.my_lists_product_does_not_exist_to_add_alert_title,
                    message = R.string.my_lists_product_does_not_exist_to_add_alert_message,
                    buttonText = R.string.my_lists_product_does_not_exist_to_add_alert_ok_button_title,
                    positiveClick = {
                        listsNavigation.showCount(-1)
                    })
            }
            is WarningException -> {
                // The UNAUTHORIZED state also stops later lists-viewed tracking, because
                // trackListsViewed checks for it.
                listsState.postValue(UiState(emptyList(), ScreenState.UNAUTHORIZED))
            }
            is ErrorScreenException -> {
                showError(throwable.errorItem)
            }
            is ClientValidationException -> {
                // Only a "listName" failure is shown on the field. Any other fieldType is just
                // logged.
                throwable.invalidFields.forEach {
                    when (it.fieldType) {
                        "listName" -> {
                            listNameError.postValue(it.errorMessage)
                        }
                        else -> log.e(logTag(this))
                    }
                }
            }
            is CartNotFoundException -> {
                // A missing cart shows the generic error item injected into the constructor.
                showError(genericError)
            }
            else -> super.handleError(throwable)
        }
    }

    /**
     * A value from the validator is the invalid list name, whose message is shown on the field.
     * doOnComplete runs only when validation completes without a value and clears that message.
     */
    fun submitNewList() {
        disposables += validate(field = "listName")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(ListActionRunnable(this, "listName", 1))
            .subscribeBy(
                onSuccess = ListNameUpdateLambda(this),
                onError = CreateListErrorHandler(this)
            )
    }

    /**
     * The create dialog's confirmation: a name that breaks a rule gets its message on the field;
     * a valid one is created, announced and shown in the reloaded lists.
     */
    fun createList() {
        // The name is read before validation starts, so the list is created with the value present
        // when the call was made.
        val name = listNameValue.value.orEmpty()
        disposables += validate(field = "listName")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = ListNameUpdateLambda(this),
                onError = CreateListErrorHandler(this),
                onComplete = {
                    disposables += interactor.createList(name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = CreateListErrorHandler(this)) {
                            // The created name is published for the confirmation message, then the
                            // lists reload with toolbar progress.
                            dialogTitle.value = name
                            getLists(true)
                        }
                }
            )
    }

    private fun validate(field: String): Maybe<InvalidField> =
        if (field == "listName") {
            // Only "listName" has rules. Any other field completes empty, which the callers treat
            // as valid.
            interactor.listNameRules.value.execute(listNameValue.value)
        } else {
            Maybe.empty()
        }

    fun checkListNameLength(onListNameUpdated: (Int) -> Unit) {
        // The fetched maximum length is handed to the callback. A failure goes to handleError, and
        // the callback is never called.
        disposables += interactor.getListNameMaxLength()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = { onListNameUpdated(it) },
                onError = ::handleError
            )
    }

    /**
     * Returns true when the lists are shown as content but none of them is a [UserListItem].
     */
    fun hasOnlyUserLists(): Boolean {
        // Null data makes the count null, and a state other than CONTENT gives false. For example,
        // after showError, data of [error] with CONTENT gives true.
        return listsState.value?.state == ScreenState.CONTENT && listsState.value?.data?.asSequence()?.filterIsInstance<UserListItem>()?.count() == 0
    }

    // endregion

    companion object {
        /**
         * Trace name shared by startTrace and both stopTrace calls in the load flow.
         */
        private const val EVENT_NAME = "view_list"
        private const val EVENT_SUCCESS = "success_type"

        /**
         * Returns a new ArrayList that keeps only the UserListItem rows, in their original order.
         * Empty input gives an empty list.
         */
        @JvmStatic
        fun filterUserListItems(items: List<ListItem>): ArrayList<UserListItem> =
            items.mapNotNullTo(ArrayList()) { it as? UserListItem }
    }
}
