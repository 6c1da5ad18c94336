package app.reference

import fw0.f_2

class ConsumerWrapper(val index: Int, val function: (Any?) -> Unit) :
    f_2<Any?> {


    /**
     * Every index calls the same function, so index never changes behaviour.
     */
    override fun accept(t: Any?) = when (index) {
        0 -> function.invoke(t)
        else -> function.invoke(t)
    }

}
