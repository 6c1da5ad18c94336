package home2

import be.dralera.core.model.dto.ProfileCompletionState
import io.reactivex.functions.Function3

/**
 * Adapts a three-argument function to Rx; the index selects the expected result type.
 */
class CombineFunctionAdapter(
    private val function: (Any, Any, Any) -> Any,
    private val switchIndex: Int
) : Function3<Any, Any, Any, Any> {
    /**
     * The cast only checks the result; if the function returns another type than switchIndex
     * expects, it throws ClassCastException. Any other index expects a List.
     */
    override fun apply(t1: Any, t2: Any, t3: Any): Any = when (switchIndex) {
        0 -> function.invoke(t1, t2, t3) as ProfileCompletionState
        1 -> function.invoke(t1, t2, t3) as Triple<*, *, *>
        2 -> function.invoke(t1, t2, t3) as Boolean
        else -> function.invoke(t1, t2, t3) as List<*>
    }
}
