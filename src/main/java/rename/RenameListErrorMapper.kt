/*
 * Turns a failed list rename into a Completable error that carries a more specific exception where
 * the failure is recognised. A reason code of listNameNotUnique becomes RenameNewListException,
 * with a title and a message formatted with the requested name. Missing lists become
 * ListNotFoundException, and a cart not found entry becomes CartNotFoundException.
 */
package rename

import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.RenameListRequest
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException

import io.reactivex.Completable

/**
 * Built per request, so the message can quote that request's list name.
 */
class RenameListErrorMapper(
    val renameListUseCase: RenameListUseCase,
    val request: RenameListRequest
): (Throwable)-> Completable {
    override fun invoke(error: Throwable): Completable {
        // Strings come from the use case, so the mapper needs no string provider of its own.
        val stringRepository = this.renameListUseCase.stringRepository
        // The name the user asked for, shown in the duplicate name message.
        val newListName = request.listName
        // Only ApiException and ServerGenericException are inspected. Any other throwable, and any
        // unmatched reason code, is passed to Completable.error unchanged.
        return when (error) {
            is ApiException -> {
                // Both wishListNotFound and unknownIdentifier lead to the same
                // ListNotFoundException.
                when (error.reasonCode) {
                    "listNameNotUnique" ->
                        Completable.error(
                            AppException.RenameNewListException(
                                stringRepository.getString(R.string.lists_list_duplicate_title),
                                stringRepository.getFormattedString(R.string.lists_list_duplicate_message_title, newListName), error.reasonCode ?: ""
                            )
                        )

                    "wishListNotFound", "unknownIdentifier" ->
                        Completable.error(
                            AppException.ListNotFoundException()
                        )

                    else -> Completable.error(error)
                }
            }
            is ServerGenericException -> {
                when {
                    // Matches when at least one entry has both type CartError and reason notFound;
                    // an empty errors list falls through to the original error.
                    error.errors.any { it.type == "CartError" && it.reason == "notFound" } ->
                        Completable.error(
                            AppException.CartNotFoundException()
                        )

                    else -> Completable.error(error)
                }
            }
            else -> {
                Completable.error(error)
            }
        }
    }

}
