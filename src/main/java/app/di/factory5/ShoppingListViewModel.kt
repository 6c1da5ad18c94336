/*
 * Backs the shopping lists screen, holding list, network and offline-card state plus LiveData
 * outputs, and implementing the listener callbacks that open lists and show the create, rename and
 * alert dialogs. Dialogs get small callable classes built around this view model, which call its
 * use cases and write results or errors back into its LiveData fields. Startup work runs in
 * coroutines launched from init, and all work is tied to viewModelScope, so it stops when the view
 * model is cleared.
 */
package app.di.factory5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.OfflineCardShowContinuation
import app.drarivio.events.DrariVioNavigationEvent
import app.di.provider.CloseOfflineCardShowUseCase
import app.di.provider.GetNetworkStatUseCase
import app.di.provider.GetOfflineCardShowUseCase
import app.di.provider.SyncShoppingListsUseCase
import app.list2.ListView
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.shopping.model.NetworkModel
import app.shopping.model.ShoppingListActionListener
import app.shopping.model.ShoppingListDismissListener
import app.shopping.model.ShoppingListTitleListener
import app.shopping.model.ShoppingListsModel
import app.shoppinglist.ShoppingListCommands
import app.shoppinglist.ShoppingListsHolder
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.synomex.shopping.R
import navigation.InternalNavigation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import listitem.ListItem2
import mealshoppinglistcontract.MealShoppingListItemContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingListViewModel @Inject constructor(
    logger: LogSink,
    val loadShoppingListsUseCase: ShoppingListsHolder,
    val networkConnectionStatusUseCase: GetNetworkStatUseCase,
    val syncShoppingListsUseCase: SyncShoppingListsUseCase,
    val getOfflineCardShowUseCase: GetOfflineCardShowUseCase,
    val closeOfflineCardShowUseCase: CloseOfflineCardShowUseCase,
    val internalNavigation: InternalNavigation,
    val stringRepository: StringProvider,
    val shoppingListInteractor: ShoppingListCommands,
    val listsNavigation: ListView,
    val alertMessageNavigator: ErrorDialogPresenter,
    val createNewListErrorHandler: UnifiedErrorHandler,
    val formErrorHandler: UnifiedErrorHandler,
    val renameListErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(logger),
    ShoppingListTitleListener,
    ShoppingListActionListener,
    ShoppingListDismissListener,
    MealShoppingListItemContract {

    /**
     * Combines offlineCardShow and hasNetwork; its current value is handed to navigation when a
     * list is opened.
     */
    internal val viewState = MutableStateFlow(NetworkModel())

    /**
     * Starts with an empty typeModels list; readOnlyListsState is the non-writable view of it.
     */
    internal val listsState = MutableStateFlow(ShoppingListsModel(typeModels = emptyList()))

    val readOnlyListsState: StateFlow<ShoppingListsModel> = listsState.asStateFlow()

    /**
     * Receives the name once createList has succeeded in CreateListHandler.
     */
    val createdListName: MutableLiveData<String> = MutableLiveData()

    /**
     * Nullable message value copied from error items by ShowFormErrorMessage and
     * ShowListErrorMessage.
     */
    val errorMessage: MutableLiveData<Int?> = MutableLiveData()

    val offlineInfoVisible = MutableLiveData<Boolean>()

    /**
     * Set directly when a rename submit leaves the name as it was.
     */
    val renamedListName: MutableLiveData<String> = MutableLiveData()

    /**
     * Set by RenameListHandler after each submit and by SetSelectedIndexAction.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * The three launches run concurrently, with no ordering between them.
     */
    init {
        viewModelScope.launch {
            LoadListsAction(this@ShoppingListViewModel)()
        }

        viewModelScope.launch {
            // The offline-card flag is read on the IO dispatcher, then applied back on the scope's
            // own dispatcher.
            val result = withContext(Dispatchers.IO) {
                OfflineCardShowContinuation(getOfflineCardShowUseCase)()
            }
            // update applies the copy atomically, so this write and the network collector's writes
            // to hasNetwork never overwrite each other's field.
            viewState.update { state ->
                state.copy(
                    offlineCardShow = result
                )
            }
        }

        viewModelScope.launch {
            // Collects for the life of viewModelScope, copying each emitted status into
            // hasNetwork.
            networkConnectionStatusUseCase.networkStatRepository.getNetworkStatus().collect { current ->
                viewState.update { state -> state.copy(hasNetwork = current) }
            }
        }
    }

    override fun openShoppingList(id: String) {
        viewModelScope.launch {
            // The analytics event is sent first; navigation follows in the same coroutine and
            // passes the current network state.
            analyticsTracker.execute(DrariVioNavigationEvent(DrariVioNavigationEvent.LANDING_PAGE_SHOPPING_LIST), null)
            internalNavigation.openShoppingList(id, viewState.value)
        }
    }

    override fun createNewList() {
        viewModelScope.launch {
            // The dialog is shown only after the maximum name length has been read.
            val maxLength = shoppingListInteractor.getListNameMaxLength()
            // Same slot order as the rename dialog: title, no description, buttons, name limit.
            listsNavigation.showFilterDialog(
                R.string.create_new_list_title_alert,
                "",
                R.string.create_new_list_create_button_alert,
                R.string.create_new_list_cancel_button_alert,
                maxLength,
                CreateListHandler(this@ShoppingListViewModel),
                EmptyAction
            )
        }
    }

    override fun closeOfflineInfoCard() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If this call throws, the update below is skipped and offlineCardShow keeps its
                // value.
                closeOfflineCardShowUseCase()
            }
            viewState.update { state -> state.copy(offlineCardShow = false) }
        }
    }

    /**
     * Tells the user that the list at [index] is read-only (see the companion function).
     */
    fun showCantModifyListAlert(index: Int) = showCantModifyListAlert(this, index)

    /** Opens the rename dialog for the list row at [position], prefilled with its name. */
    suspend fun renameListDialog(coroutineScope: CoroutineScope, listItem: ListItem2, position: Int) =
        RenameListDialogCoroutine(this, this, listItem, position).run()

    companion object {
        // Shows a one-button alert whose action is a CantModifyListAction for the given index;
        // callers can use it without an instance method.
        fun showCantModifyListAlert(viewModel: ShoppingListViewModel, index: Int) {
            viewModel.alertMessageNavigator.showCustomDialog(
                title = R.string.synomex_cant_modify_list_title_alert,
                message = R.string.synomex_cant_modify_list_message_alert,
                positiveButtonText = R.string.synomex_cant_modify_list_alert_positive_button_alert,
                positiveAction = CantModifyListAction(viewModel, index)
            )
        }
    }
}
