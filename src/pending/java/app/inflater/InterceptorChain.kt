/*
 * Runs a list of ViewInflater interceptors in order. Each proceed hands the interceptor at index a
 * new chain one step further on, carrying the passed request.
 */
package app.inflater

import app.inflation.InflateRequest
import app.inflation.InflateResult
import app.inflation.ViewInflater

class InterceptorChain(
    val interceptors: List<ViewInflater>,
    val index: Int,
    val request: InflateRequest
) {
    fun proceed(request: InflateRequest): InflateResult {
        // Throws for an empty list and whenever an interceptor at the end calls proceed.
        if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")

        val next = InterceptorChain(interceptors, index + 1, request)
        return interceptors[index].inflate(next)
    }
}
