package garvitec

/**
 * Each value is cast to Throwable; null or other types fail the cast.
 */
class ObservableConsumer(private val handler: OnLoadFailedHandler) : fw0.f_2<Any?> {

    override fun accept(o: Any?) {
        handler.invoke(o as Throwable)
    }


}
