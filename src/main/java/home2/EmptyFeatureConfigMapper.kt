/*
 * Recovers from any error with an empty OptionalValue instead of failing.
 */
package home2

import app.binding.combine.OptionalValue
import io.reactivex.Single

val EmptyFeatureConfigMapper: (Throwable) -> Single<*> = { Single.just(OptionalValue<Any?>(null)) }
