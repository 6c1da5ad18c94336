/*
 * Serves the create, delete and rename commands and the name-length query through injected use
 * cases. Each command follows the same pattern: call its use case, catch any Exception, then throw
 * either a mapped AppException or the original exception. A ServerGenericException becomes
 * CartNotFoundException in every command when any of its errors has type CartError and reason
 * notFound. ApiException reason codes are mapped per command: listNameNotUnique yields a localized
 * title and message built from the attempted name, and wishListNotFound or unknownIdentifier yield
 * ListNotFoundException. Unmapped codes and other exception types reach the caller unchanged.
 */
package app.shoppinglist

import be.dralera.feature.synomex.shopping.R
import createlist.CreateListInteractor
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.platform.StringProvider
import app.di.provider.CreateShoppingListUseCase
import app.di.provider.DeleteShoppingListUseCase
import usecase.RenameShoppingListUseCase
import app.di.provider.ShoppingListRulesFactory

/**
 * Runs each list operation on Dispatchers.IO and rethrows known API failures as AppException
 * subtypes, while other exceptions pass through unchanged.
 */
class ShoppingListInteractor @Inject constructor(
    private val createShoppingListUseCase: CreateShoppingListUseCase,
    private val getMaxLengthListNameUseCase: ShoppingListRulesFactory,
    private val stringRepository: StringProvider,
    private val deleteShoppingListUseCase: DeleteShoppingListUseCase,
    private val renameShoppingListUseCase: RenameShoppingListUseCase
) : CreateListInteractor, ShoppingListCommands {

    /**
     * Returns normally only if the use case succeeds; a duplicate name such as "Groceries" is
     * rethrown as CreateNewListException whose description is formatted with "Groceries".
     */
    override suspend fun createList(listName: String) {
        withContext(Dispatchers.IO) {
            try {
                createShoppingListUseCase(listName = listName)
            } catch (exception: Exception) {
                // Every branch of this when yields an exception that is then thrown, so the catch
                // block can never swallow a failure.
                throw when (exception) {
                    is ServerGenericException -> {
                        // One matching entry is enough: errors [(CartError, notFound), (Other, x)]
                        // give CartNotFoundException, and the original exception and its other
                        // errors are not carried over.
                        if (exception.errors.any { it.type == "CartError" && it.reason == "notFound" }) {
                            AppException.CartNotFoundException()
                        } else {
                            exception
                        }
                    }

                    is ApiException -> {
                        // Only listNameNotUnique is mapped during creation; the reason code is
                        // copied onto the new exception so callers can still read it.
                        when (exception.reasonCode) {
                            "listNameNotUnique" -> AppException.CreateNewListException(
                                title = stringRepository.getString(R.string.create_new_list_list_already_exists_error_title),
                                description = stringRepository.getFormattedString(
                                    R.string.create_new_list_list_already_exists_error_message,
                                    listName
                                ),
                                reasonCode = exception.reasonCode
                            )

                            else -> exception
                        }
                    }

                    else -> exception
                }
            }
        }
    }

    /**
     * Reads the limit by invoking the rules factory on the IO dispatcher; no exception mapping is
     * applied here.
     */
    override suspend fun getListNameMaxLength(): Int {
        return withContext(Dispatchers.IO) {
            getMaxLengthListNameUseCase()
        }
    }

    /**
     * Unlike creation, deletion maps not-found reason codes and has no duplicate-name case.
     */
    override suspend fun deleteList(listId: String) {
        withContext(Dispatchers.IO) {
            try {
                deleteShoppingListUseCase(shoppingListId = listId)
            } catch (exception: Exception) {
                throw when (exception) {
                    is ServerGenericException -> {
                        if (exception.errors.any { it.type == "CartError" && it.reason == "notFound" }) {
                            AppException.CartNotFoundException()
                        } else {
                            exception
                        }
                    }

                    is ApiException -> {
                        // Both reason codes collapse into the same ListNotFoundException, so
                        // callers cannot tell which one the server sent.
                        when (exception.reasonCode) {
                            "wishListNotFound",
                            "unknownIdentifier" -> AppException.ListNotFoundException()

                            else -> exception
                        }
                    }

                    else -> exception
                }
            }
        }
    }

    /**
     * Combines creation's duplicate-name mapping, using rename-specific strings, with deletion's
     * not-found mapping.
     */
    override suspend fun renameList(listId: String, listName: String) {
        withContext(Dispatchers.IO) {
            try {
                renameShoppingListUseCase(listId = listId, listName = listName)
            } catch (exception: Exception) {
                // Branches are tested in order, so if an exception matched both types, the
                // ApiException branch would win here, whereas create and delete test the cart
                // error first.
                throw when (exception) {
                    is ApiException -> {
                        when (exception.reasonCode) {
                            "listNameNotUnique" -> AppException.RenameNewListException(
                                title = stringRepository.getString(R.string.synomex_rename_list_already_exists_error_title),
                                message = stringRepository.getFormattedString(
                                    R.string.synomex_rename_list_already_exists_error_message,
                                    listName
                                ),
                                reason = exception.reasonCode
                            )

                            "wishListNotFound",
                            "unknownIdentifier" -> AppException.ListNotFoundException()

                            else -> exception
                        }
                    }

                    is ServerGenericException -> {
                        // Same cart-not-found check as in createList and deleteList, applied only
                        // after the ApiException branch fails to match.
                        if (exception.errors.any { it.type == "CartError" && it.reason == "notFound" }) {
                            AppException.CartNotFoundException()
                        } else {
                            exception
                        }
                    }

                    else -> exception
                }
            }
        }
    }
}
