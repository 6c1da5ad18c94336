/*
 * Turns a list creation failure into a Completable error, replacing two recognized server failures
 * with app-specific exceptions and passing every other throwable through unchanged.
 */
package createlist

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.CreateNewListRequest

import io.reactivex.Completable

internal class CreateListErrorMapper(
    private val owner: CreateListUseCase,
    private val request: CreateNewListRequest
) : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        val stringRepository = owner.stringRepository
        val listName = request.listName

        val errorException = when (error) {
            is ServerGenericException -> {

                // Only the first entry whose type is CartError and reason notFound counts; with no
                // match the original exception is kept.
                error.errors.firstOrNull {
                    it.type == "CartError" && it.reason == "notFound"
                }?.let {
                    AppException.CartNotFoundException()
                } ?: error
            }
            is ApiException -> {
                // listNameNotUnique becomes a CreateNewListException whose message is formatted
                // with the request's list name, so a request for "Groceries" names Groceries in
                // the text; other reason codes pass through.
                when (val reasonCode = error.reasonCode) {
                    "listNameNotUnique" ->
                        AppException.CreateNewListException(
                            title =
                            stringRepository.getString(R.string.create_new_list_list_already_exists_notification_title),
                            description =
                            stringRepository.getFormattedString(
                                R.string.create_new_list_list_already_exists_notification_message,
                                listName
                            ),
                            reasonCode = reasonCode
                        )
                    else -> error
                }
            }
            else -> error
        }

        return Completable.error(errorException)
    }
}
