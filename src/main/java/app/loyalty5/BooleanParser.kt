/*
 * Wraps Boolean.parseBoolean as a one-argument function, so only "true" in any letter case gives
 * true.
 */
package app.loyalty5

import kotlin.jvm.internal.Lambda

internal class BooleanParser(arity: Int): Lambda<Any?>(arity),
    Function1<String, Any?> {
        companion object {
        val PARSER = BooleanParser(1)
        }
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
