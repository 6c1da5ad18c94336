package app.settings

import data.local.LocalDataSource
import app.checkout2.UseCase
import javax.inject.Inject

class GetCanaryModeStateUseCase @Inject constructor(
    private val repository: LocalDataSource
) : UseCase<Void?, Boolean> {

    /**
     * Reads the stored canary flag. params is ignored, and callers pass null.
     */
    override fun buildSingle(params: Void?): aw0.x_2<Boolean> {
        return repository.loadData()
    }
}
