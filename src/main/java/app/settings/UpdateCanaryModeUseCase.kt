package app.settings

import data.local.LocalDataSource
import app.checkout2.UseCase
import javax.inject.Inject

class UpdateCanaryModeUseCase @Inject constructor(
    private val repository: LocalDataSource
) : UseCase<Void?, Boolean> {

    /**
     * The Boolean result is built from observeData and then loadData on the same repository.
     */
    override fun buildSingle(params: Void?): aw0.x_2<Boolean> {
        return repository.observeData().d(repository.loadData())
    }
}
