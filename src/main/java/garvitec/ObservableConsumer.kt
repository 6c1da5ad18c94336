/*
 * Casts each received value to Throwable and passes it to the load-failed handler.
 */
package garvitec

import io.reactivex.functions.Consumer

class ObservableConsumer(private val handler: OnLoadFailedHandler) : Consumer<Any?> {

    override fun accept(o: Any?) {
        handler.invoke(o as Throwable)
    }


}
