package rename

import app.lists2.ListResultAdapter
import be.dralera.feature.lists.models.RenameListRequest
import javax.inject.Inject
import kw0.q_2
import app.platform.StringProvider
import lists.repository.ListsRepository
import app.checkout2.UseCase

class RenameListUseCase @Inject constructor(
    val repository: ListsRepository,
    val stringRepository: StringProvider
) : UseCase<RenameListRequest> {

    /**
     * The mapper gets params so a duplicate-name error can quote the list name the caller asked
     * for.
     */
    override fun execute(params: RenameListRequest): q_2 {
        val result = repository.renameList(params)
        // Falls back to the mapped error when the rename request fails.
        return q_2(
            result,
            ListResultAdapter(1, RenameListErrorMapper(this, params))
        )
    }
}
