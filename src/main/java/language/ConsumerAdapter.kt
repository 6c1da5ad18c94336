/*
 * Lets a Kotlin lambda be used where RxJava expects a Consumer.
 */
package language

import io.reactivex.functions.Consumer

class ConsumerAdapter(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(it: Any?) {
        function.invoke(it)
    }

}
