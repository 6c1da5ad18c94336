package app.productdetails

import io.reactivex.Completable
import app.lists2.UserListsLoader
import rx.ListsUseCases

/**
 * Reloads the user's lists from the server so the add-to-list choice shows them up to date; the
 * lists themselves are kept by the loader, not returned.
 */
fun ListsUseCases.fetchLists(): Completable =
    getUserListsUseCase.execute(UserListsLoader.Params.RefreshParams(null)).ignoreElement()
