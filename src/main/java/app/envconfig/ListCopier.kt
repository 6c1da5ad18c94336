/*
 * Turns a list of configs into an Observable that emits each one in order.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig
import io.reactivex.Observable

val asObservable: (List<EnvironmentConfig>) -> Observable<EnvironmentConfig> = { Observable.fromIterable(it) }
