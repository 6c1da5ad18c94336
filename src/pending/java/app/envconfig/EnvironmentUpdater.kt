package app.envconfig

import app.checkout2.UseCase
import app.di.providers2.DispatchRunnable
import app.platform.EnvironmentConfigStore
import be.dralera.core.platform.EnvironmentConfig
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EnvironmentUpdater @Inject constructor(private val enviromentRepository: EnvironmentConfigStore)
    : UseCase<Any, EnvironmentConfig> {
    override fun execute(params: EnvironmentConfig): Any {
        // Wraps the repository and the new config in a runnable of kind 1.
        val action = DispatchRunnable(1, enviromentRepository, params)
        // The result is returned unchanged, so the caller decides how it runs.
        return Completable.fromAction(action).subscribeOn(Schedulers.io())
    }

}
