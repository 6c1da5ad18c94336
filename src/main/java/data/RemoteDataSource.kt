package data

import app.form.binder.BindingHolder

import aw0.l_2

import pw0.k_2

/**
 * Both streams carry a nullable T, so consumers must handle null.
 */
interface RemoteDataSource<T> {
	fun fetch(holder: BindingHolder, data: String): l_2<T?>
	fun observe(holder: BindingHolder): k_2<T?>
}
