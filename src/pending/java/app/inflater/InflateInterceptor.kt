/*
 * Ends the inflation chain without calling proceed. The view comes from the request's
 * fallbackViewCreator, and the result is named after the created view's class.
 */
package app.inflater

import app.inflation.InflateResult
import app.inflation.ViewInflater

class InflateInterceptor: ViewInflater {
    override fun inflate(chain: InterceptorChain): InflateResult {
        return chain.request.let {
            val view = it.fallbackViewCreator.onCreateView(
                it.parent,
                it.name,
                it.context,
                it.attrs
            )

            // For example, a request named "TextView" whose creator returns a MaterialTextView is
            // reported under the created class's full name. When the view is null, the requested
            // name is kept.
            val name = view?.javaClass?.name ?: it.name

            InflateResult(
                view,
                name,
                it.context,
                it.attrs
            )
        }
    }
}
