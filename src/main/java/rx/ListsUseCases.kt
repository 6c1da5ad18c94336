/*
 * Groups the list-related use cases behind one injected object and combines them with cart and
 * login state. Cart-based operations first read the current cart, then build a request from it.
 * The login check turns a false result into an error so that callers can chain it ahead of other
 * steps.
 */
package rx

import app.address.error.AppException
import app.async.tasks.ConfigurationLookupUseCase
import app.cart4.CartSource
import app.checkout2.CurrencyUseCase
import app.checkout2.FieldValidator
import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.IbizaActiveUseCase
import app.lists2.ListDetailsUseCase
import app.lists2.UserListsLoader
import be.dralera.core.model.reference.Currency
import be.dralera.feature.lists.models.AddProductToListRequest
import be.dralera.feature.lists.models.RenameListRequest
import createlist.CreateListUseCase
import domain.auth.GuestStatusUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rename.RenameListUseCase
import app.usecase.execute
import validation.ListNameFieldValidationFactory

class ListsUseCases @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getUserListsUseCase: UserListsLoader,
    val deleteListUseCase: ListDetailsUseCase,
    val addProductToListUseCase: AddProductToListUseCase,
    val userCartHelper: CartSource,
    val createListUseCase: CreateListUseCase,
    val renameListUseCase: RenameListUseCase,
    val listNameFieldValidationFactory: ListNameFieldValidationFactory,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val loginV2EnableUseCase: IbizaActiveUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType
) {

    // Validators for the list name field, built on first access
    val listNameRules = lazy {
        // Lazy, so the factory builds the validators only when listNameRules.value is first read.
        // They cover the maxLength and pattern rule keys for the Lists screen.
        FieldValidator<String?>(
            fieldType = "listName",
            validators = listNameFieldValidationFactory.fieldValidators(
                screenId = "Lists",
                ruleKeys = listOf(
                    "validation.rule.maxLength.generic.listName",
                    "validation.rule.pattern.generic.listName"
                )
            )
        )
    }

    /**
     * Builds the request from the cart's cartId and customerId. flatMapCompletable runs the add
     * for each cart state that observeCartState emits.
     */
    fun addProductToList(listId: String, productId: String) = userCartHelper
        .observeCartState()
        .map {
            AddProductToListRequest(
                cartId = it.cartId,
                customerId = it.customerId,
                listId = listId,
                productId = productId
            )
        }.flatMapCompletable(addProductToListUseCase::execute)

    /**
     * Completes only when the guest-status use case emits true. Any other value fails with
     * InfoException, so steps chained after it are skipped.
     */
    fun ensureLoggedIn(): Completable = checkLoginStateUseCase.execute().flatMapCompletable {
        when (it) {
            true -> Completable.complete()
            else -> Completable.error(AppException.InfoException())
        }
    }

    fun getCurrentCurrency(): Single<Currency> {
        return getCurrentCurrencyUseCase.execute()
    }

    /** Creates a list with this name for the user's cart, as the create dialog confirms it. */
    fun createList(listName: String): Completable = userCartHelper
        .observeCart()
        .flatMapCompletable { CreateNewListMapper(this, listName)(it) }

    /**
     * Passes the whole cart into RenameListRequest, whereas addProductToList copies only the
     * cart's ids.
     */
    fun renameList(listId: String, listName: String) = userCartHelper
        .observeCartState()
        .flatMapCompletable {
            with(RenameListRequest(userCart = it, listId = listId, listName = listName)) {
                renameListUseCase.execute(this)
            }
        }

    /**
     * The longest list name allowed: the configured maxLength rule of the list name field. A
     * missing rule fails the Single with NoSuchElementException.
     */
    fun getListNameMaxLength(): Single<Int> =
        getRulesUseCase.execute(listOf(LIST_NAME_MAX_LENGTH_KEY))
            .map { it.getValue(LIST_NAME_MAX_LENGTH_KEY).toInt() }

    private companion object {
        /**
         * The same key as the first rule in listNameRules and the one ListNameMaxLengthMapper
         * reads.
         */
        const val LIST_NAME_MAX_LENGTH_KEY = "validation.rule.maxLength.generic.listName"
    }
}
