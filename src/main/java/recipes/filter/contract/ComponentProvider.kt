/*
 * Declares a single accessor through which an implementer hands out its ApiOperations instance.
 */
package recipes.filter.contract

import app.network.rx.ApiOperations

interface ComponentProvider {

    fun getApiOperations(): ApiOperations
}
