/*
 * Reads the canary mode flag by passing straight through to the local data source's loadData; the
 * empty params are ignored.
 */
package app.settings

import data.local.LocalDataSource
import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Single

class GetCanaryModeStateUseCase @Inject constructor(
    private val repository: LocalDataSource
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(params: Void?): Single<Boolean> {
        return repository.loadData()
    }
}
