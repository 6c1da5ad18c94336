/*
 * Adapts one lambda to both callback interfaces. Each entry point forwards its argument and
 * discards the lambda's result.
 */
package assurance

import com.adobe.marketing.mobile.AdobeCallback
import functions.Function

class CallbackAdapter(private val function: (Any?) -> Any) :
    AdobeCallback<Any?>, Function<Any?> {
    override fun a(o: Any?) {
        function(o)
    }

    override fun accept(param: Any?) {
        function(param);
    }
}
