package search.suggest2

class SuggestedProductsSuspendLambda(
    val useCase: GetSuggestedProductsUseCase,
    val query: String,
    val includeAll: Boolean,
) {
    /**
     * Any Exception from the search yields an empty list instead of propagating.
     */
    suspend operator fun invoke(): List<Any> = try {
        useCase.performSearch(query, includeAll)
    } catch (e: Exception) {
        emptyList()
    }
}
