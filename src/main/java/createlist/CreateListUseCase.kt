/*
 * Starts list creation through ListsRepository and routes any failure through
 * CreateListErrorMapper, which uses this use case's StringProvider.
 */
package createlist

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.feature.lists.models.CreateNewListRequest
import lists.repository.ListsRepository
import javax.inject.Inject

import io.reactivex.Completable

class CreateListUseCase @Inject constructor(
    val repository: ListsRepository,
    val stringRepository: StringProvider
) : UseCase<Completable, CreateNewListRequest> {

    override fun execute(request: CreateNewListRequest): Completable {
        val source = repository.createList(request)
        // The mapper keeps the request so a duplicate-name message can include the list name.
        val errorMapper = CreateListErrorMapper(
            this,
            request
        )
        // Maps list creation errors before passing them on
        return source.onErrorResumeNext(errorMapper)
    }
}
