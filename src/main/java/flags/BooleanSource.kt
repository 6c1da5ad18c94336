/*
 * Declares a source that turns a boolean default into a Single.
 */
package flags

import io.reactivex.Single

interface BooleanSource {
    fun observe(defaultValue: Boolean): Single<*>
}
