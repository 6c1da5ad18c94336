/*
 * Runs the data source's observeData completable and, once it completes, reads and emits the
 * current flag through loadData.
 */
package app.settings

import data.local.LocalDataSource
import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Single

class UpdateCanaryModeUseCase @Inject constructor(
    private val repository: LocalDataSource
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(params: Void?): Single<Boolean> {
        return repository.observeData().andThen(repository.loadData())
    }
}
