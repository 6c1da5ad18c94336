package checkout4

import fw0.b_2

class BiConsumerAdapter(val handler: (Any?, Any?) -> Unit) : b_2<Any?, Any?> {
    /**
     * Both arguments pass through unchanged, and the handler decides which ones it uses.
     */
    override fun accept(t1: Any?, t2: Any?) {
        handler(t1, t2)
    }
}
