package createlist

import app.checkout2.UseCase
import app.platform.StringProvider
import aw0.b_2
import be.dralera.feature.lists.models.CreateNewListRequest
import kw0.q_2
import lists.repository.ListsRepository
import melnolio.rx.RxLambdaAdapter
import javax.inject.Inject

/**
 * Creates a list through the repository and replaces known error types with user-facing
 * exceptions.
 */
class CreateListUseCase @Inject constructor(
    val repository: ListsRepository,
    val stringRepository: StringProvider
) : UseCase<b_2, CreateNewListRequest> {

    override fun execute(request: CreateNewListRequest): q_2 {
        val source = repository.createList(request)
        val errorMapper = CreateListErrorMapper(
            this,
            request
        )
        // Maps list creation errors before passing them on
        return q_2(source, RxLambdaAdapter(20, errorMapper))
    }
}
