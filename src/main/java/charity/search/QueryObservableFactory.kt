package charity.search

import app.envconfig.CallbackAdapter
import aw0.r_2
import ow0.v_2

class QueryObservableFactory(private val owner: CharitySearchViewModel2) :
    (String) -> Any {
    override fun invoke(query: String): Any {
        // Builds a new v_2 per query, with a handler bound to that query.
        return v_2(
            r_2.l(query),
            CallbackAdapter(
                28,
                SearchQueryHandler(
                    owner,
                    query
                )
            )
        )
    }
}
