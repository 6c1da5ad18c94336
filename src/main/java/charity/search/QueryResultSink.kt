package charity.search

import aw0.s_2
import ow0.g_2

/**
 * The sink must also be a g_2.a_2, or the cast throws.
 */
class QueryResultSink(private val sink: s_2<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        (sink as g_2.a_2<String>).e(it)
    }
}
