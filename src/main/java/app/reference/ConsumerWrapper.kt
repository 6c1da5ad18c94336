/*
 * Adapts a Kotlin function to an RxJava Consumer, and every index calls the same function.
 */
package app.reference

import io.reactivex.functions.Consumer

class ConsumerWrapper(val index: Int, val function: (Any?) -> Unit) :
    Consumer<Any?> {


    override fun accept(t: Any?) = when (index) {
        0 -> function.invoke(t)
        else -> function.invoke(t)
    }

}
