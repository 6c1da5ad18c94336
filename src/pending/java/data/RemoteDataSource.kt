package data

import app.form.binder.BindingHolder

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Both streams carry a nullable T, so consumers must handle null.
 */
interface RemoteDataSource<T> {
	fun fetch(holder: BindingHolder, data: String): Maybe<T?>
	fun observe(holder: BindingHolder): Completable
}
