/*
 * Maps a search query through the use case's Criteo analytics mapper.
 */
package productlisting

internal class StringMapper(private val useCase: ProductListUseCase) : Function1<String, Any> {

    override fun invoke(query: String) = useCase.criteoAnalytics.map(query)
}
