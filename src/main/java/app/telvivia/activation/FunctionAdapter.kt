package app.telvivia.activation

import fw0.f_2
import fw0.m_2

/**
 * One lambda serves both interfaces; accept drops the result that apply returns.
 */
class FunctionAdapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : f_2<Any?>, m_2<Any?, Any?> {
    override fun accept(into: Any?) {
        function(into)
    }

    override fun apply(from: Any?): Any? {
        return function(from)
    }

}
