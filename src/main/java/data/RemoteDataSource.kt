package data

import io.reactivex.Completable
import io.reactivex.Maybe
import validation.fields.InvalidField

/**
 * T is the form holder; fetch checks one field by name and emits its InvalidField, if any.
 */
interface RemoteDataSource<T> {
	fun fetch(holder: T, data: String): Maybe<InvalidField>
	fun observe(holder: T): Completable
}
