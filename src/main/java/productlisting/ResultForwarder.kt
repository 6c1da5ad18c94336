/*
 * Unwraps a nullable event and passes it to the wrapped function; a null event throws
 * NullPointerException.
 */
package productlisting

import app.data2.Event2
import deeplink.PromoItem
import kotlin.jvm.internal.Lambda

class ResultForwarder(private val function: Function1<Event2<out PromoItem>, Unit>) :
    Lambda<Unit>(1), Function1<Event2<out PromoItem>?, Unit> {

    override fun invoke(event: Event2<out PromoItem>?) {
        function.invoke(event!!)
    }
}
