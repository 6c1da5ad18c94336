/*
 * Reads the current environment config from the store only when the Single is subscribed, and does
 * so on the io scheduler. The parameter is ignored.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.platform.EnvironmentConfigStore
import app.checkout2.UseCase

class EnvironmentFetchUseCase @Inject constructor( private val envConfigRepository: EnvironmentConfigStore ) : UseCase<Single<EnvironmentConfig>, Void?> {

    override fun execute(parameter: Void?): Single<EnvironmentConfig> {
        return Single.fromCallable(envConfigRepository::getEnvironment)
            .subscribeOn(Schedulers.io())
    }

}
