/*
 * Backs a screen where the user checks shopping lists to receive products, can create a new list,
 * and confirms. selectedLists holds the loaded lists with their checked flags. listsFlow turns it
 * into row items plus a trailing footer, and toggles rewrite it and recompute isAnyListSelected.
 * Creating a list goes through a name dialog whose callback calls the interactor and reports
 * errors through dialogs or errorMessage. Callers set lists, snackbar and pendingCount before
 * calling addToShoppingLists, which hands off to DorbeRixLambda, and that reads those fields.
 */
package dorberix

import app.navigation16.ErrorDialogPresenter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.combine.toApiErrorResponse
import app.address.error.AppException
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.synomex.shopping.R
import app.coroutines.launch
import viewmodel.launchAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.recipes.model2.ProductSkuQuantity
import app.recipes.model2.ShoppingList
import app.list2.ListView
import app.list2.ListView.ListViewDefaults.showFilterDialogDefault
import app.shoppinglist.ShoppingListsHolder
import app.module.LogSink
import navigation.InternalNavigation
import app.shoppinglist.ShoppingListInteractor
import shoppinglists.ShoppingListItemEvents
import shoppinglists.ShoppingListScreenEvents
import shoppinglists.ShoppingListSnackbar
import shoppinglistui.ListFooterItem
import shoppinglistui.ShoppingListItem
import app.di.provider.AddProductsToShoppingListUseCase
import app.di.provider.SyncShoppingListsUseCase
import app.platform.StringProvider

class DorbeRixViewModel @Inject constructor(
    logger: LogSink,
    val internalNavigation: InternalNavigation,
    val shoppingListInteractor: ShoppingListInteractor,
    val loadShoppingListsUseCase: ShoppingListsHolder,
    val syncShoppingListsUseCase: SyncShoppingListsUseCase,
    val addProductsToShoppingListUseCase: AddProductsToShoppingListUseCase,
    val alertMessageNavigator: ErrorDialogPresenter,
    val createNewListErrorHandler: UnifiedErrorHandler,
    val listsNavigation: ListView,
    val stringRepository: StringProvider,
) : BaseViewModel(logger), ShoppingListScreenEvents, ShoppingListItemEvents {
    
    val selectedLists: MutableStateFlow<List<ShoppingList>> = MutableStateFlow(emptyList())
    /**
     * Every new value of selectedLists yields a fresh row list ending in exactly one footer, so an
     * empty selection still emits just the footer.
     */
    val listsFlow = selectedLists.transform {
            val list = it.map(::ShoppingListItem)
            val footer = listOf(ListFooterItem())
            emit(list + footer)
        }
    /**
     * Starts false and is only updated by onListToggled, from the checked flags at that moment.
     */
    val isAnyListSelected = MutableLiveData(false)
    val createdListName = MutableLiveData<String?>()
    /**
     * Holds the message id passed to errorAction by the error handler when list creation fails.
     */
    val errorMessage = MutableLiveData<Int?>()
    // How many screens are popped once the products were added
    var pendingCount: Int = 1
    /**
     * Product quantities to add; DorbeRixLambda treats null as no products.
     */
    var lists: ArrayList<ProductSkuQuantity>? = null
    var snackbar: ShoppingListSnackbar? = null

    init {
        // Each emission replaces selectedLists wholesale, so checked flags come from the emitted
        // lists, not from earlier toggles.
        launch { loadShoppingListsUseCase().collect { selectedLists.value = it } }
        // Sync runs in its own coroutine, alongside the load collection rather than after it.
        launch { syncShoppingListsUseCase() }
    }

    override fun showCreateListDialog() {
        launch {
            // The maximum name length is fetched before the dialog opens and passed on as its
            // input limit.
            val maxLength = shoppingListInteractor.getListNameMaxLength()
            // The create callback launches in viewModelScope with an exception handler. A
            // CreateNewListException shows a dialog whose positive button reopens this create
            // dialog. A CartNotFoundException is converted to an API error response before
            // handling, and anything else goes to the unified handler as is; the last two write
            // into errorMessage. The cancel callback does nothing.
            listsNavigation.showFilterDialogDefault(
                R.string.create_new_list_title_alert,
                R.string.create_new_list_create_button_alert,
                R.string.create_new_list_cancel_button_alert,
                maxLength,
                { name ->
                    viewModelScope.launch(
                        CoroutineExceptionHandler { _, throwable ->
                            when (throwable) {
                                is AppException.CreateNewListException -> alertMessageNavigator.showCustomDialog(
                                    title = throwable.title,
                                    message = throwable.message,
                                    positiveButtonText = R.string.create_new_list_list_already_exists_error_try_again,
                                    negativeButtonText = R.string.create_new_list_list_already_exists_error_cancel,
                                    positiveAction = { showCreateListDialog() }
                                )

                                is AppException.CartNotFoundException -> createNewListErrorHandler.onHandle(
                                    throwable.toApiErrorResponse(),
                                    errorAction = { errorMessage.value = it.message }
                                )

                                else -> createNewListErrorHandler.onHandle(
                                    throwable,
                                    errorAction = { errorMessage.value = it.message },
                                )
                            }
                        }
                    ) {
                        shoppingListInteractor.createList(name)
                        // If createList throws, this line is skipped, so createdListName only
                        // changes after a successful create.
                        createdListName.value = name
                    }
                },
                {}
            )
        }
    }
    /**
     * Adds the products to every checked list, then confirms and leaves the screen(s); a failed
     * add goes to handleError (see DorbeRixLambda).
     */
    fun addToShoppingLists() {
        // launchAction supplies the CoroutineScope that the lambda's invoke extends, and with()
        // puts the lambda in scope so invoke resolves against both.
        launchAction { with(DorbeRixLambda(this@DorbeRixViewModel)) { invoke() } }
    }

    override fun onListToggled(id: String, wasSelected: Boolean) {
        launch {
            // update may rerun this mapping if another write lands meanwhile, so it must stay free
            // of side effects. For example, toggling id "a" with wasSelected true sets only that
            // list's isChecked to true; an unknown id leaves every list unchanged.
            selectedLists.update {
                it.map {
                    if (it.id == id) it.copy(isChecked = wasSelected)
                    else it
                }
            }
            // This is read after the update, so unchecking the last checked list sets it to false.
            isAnyListSelected.value = selectedLists.value.any { it.isChecked }
        }
    }
}
