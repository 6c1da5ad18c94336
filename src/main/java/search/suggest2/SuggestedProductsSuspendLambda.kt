package search.suggest2

import kotlin.coroutines.cancellation.CancellationException

class SuggestedProductsSuspendLambda(
    val useCase: GetSuggestedProductsUseCase,
    val query: String,
    val includeAll: Boolean,
) {
    /**
     * Any Exception from the search other than cancellation yields an empty list instead of propagating.
     */
    suspend operator fun invoke(): List<Any> = try {
        useCase.performSearch(query, includeAll)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
}
