/*
 * Renames a list through the repository and, on failure, replaces the error with one from
 * RenameListErrorMapper.
 */
package rename

import app.lists2.ListResultAdapter
import be.dralera.feature.lists.models.RenameListRequest
import javax.inject.Inject
import app.platform.StringProvider
import lists.repository.ListsRepository
import app.checkout2.UseCase

import io.reactivex.Completable

class RenameListUseCase @Inject constructor(
    val repository: ListsRepository,
    val stringRepository: StringProvider
) : UseCase<Completable, RenameListRequest> {

    /**
     * A successful rename completes as the repository's Completable does, and only the error path
     * goes through the mapper.
     */
    override fun execute(params: RenameListRequest): Completable {
        val result = repository.renameList(params)
        // Falls back to the mapped error when the rename request fails.
        return result.onErrorResumeNext(RenameListErrorMapper(this, params))
    }
}
