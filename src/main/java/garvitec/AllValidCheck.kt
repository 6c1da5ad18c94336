package garvitec

import io.reactivex.functions.Function

/**
 * Reads the result of a fully valid form as the customer id that ValidationResultsCombiner
 * produced; an invalid form never gets here because its validation fails the chain.
 */
object AllValidCheck : Function<Any, String> {
    override fun apply(result: Any): String = result as String
}
