/*
 * Deletes a list through the repository for the given request; a failure is re-emitted after
 * MapListErrorLambda turns it into an app exception or keeps it.
 */
package app.lists2

import app.checkout2.UseCase
import be.dralera.feature.lists.models.ListDetailsRequest
import javax.inject.Inject
import lists.repository.ListsRepository
import io.reactivex.Completable

class ListDetailsUseCase @Inject constructor(val listsRepository: ListsRepository) :
    UseCase<Completable, ListDetailsRequest> {
    override fun execute(params: ListDetailsRequest) =
        listsRepository.deleteList(params).onErrorResumeNext { MapListErrorLambda(this)(it) }
}
