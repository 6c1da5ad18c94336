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

	/** The form screens' name for fetch: checks the one field with this name. */
	fun validateField(holder: T, fieldName: String): Maybe<InvalidField> = fetch(holder, fieldName)

	/** The form screens' name for observe: checks every field; completes when all pass. */
	fun validateAll(holder: T): Completable = observe(holder)
}
