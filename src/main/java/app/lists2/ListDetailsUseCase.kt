package app.lists2

import app.checkout2.UseCase
import be.dralera.feature.lists.models.ListDetailsRequest
import javax.inject.Inject
import lists.repository.ListsRepository

class ListDetailsUseCase @Inject constructor(val listsRepository: ListsRepository) :
    UseCase<ListDetailsRequest, kw0.q_2> {
    /**
     * Pairs the repository result with MapListErrorLambda, which turns not-found errors into app
     * exceptions.
     */
    override fun execute(params: ListDetailsRequest) =
        kw0.q_2(listsRepository.deleteList(params), MapListErrorLambda(this))
}
