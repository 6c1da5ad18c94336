package app.network.adapter

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The main API client's call adapter. The services return RxJava 2 and RxJava 3 types side by
 * side: RxJava 2 types go to Retrofit's RxJava 2 adapter, and the RxJava 3 Single, Maybe and
 * Completable are that adapter's result handed on, so both behave alike (the call runs on
 * subscription, a non-2xx response fails with HttpException, disposing cancels the call).
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    private val rxJava2 = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        val rxJava2Type = RX_JAVA_2_TYPES[rawType] ?: return rxJava2.get(returnType, annotations, retrofit)
        // The same type arguments on the RxJava 2 twin, so Response<T> and Result<T> bodies work too.
        val twinType = if (returnType is ParameterizedType) {
            TypeToken.getParameterized(rxJava2Type, *returnType.actualTypeArguments).type
        } else {
            rxJava2Type
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = rxJava2.get(twinType, annotations, retrofit) as CallAdapter<Any?, Any>
        return RxJava3CallAdapter(delegate)
    }

    private class RxJava3CallAdapter(private val delegate: CallAdapter<Any?, Any>) : CallAdapter<Any?, Any> {

        override fun responseType(): Type = delegate.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any?>): Any = when (val source = delegate.adapt(call)) {
            is io.reactivex.Single<*> -> Single.create<Any> { emitter ->
                val subscription = (source as io.reactivex.Single<Any>)
                    .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
                emitter.setCancellable { subscription.dispose() }
            }
            is io.reactivex.Maybe<*> -> Maybe.create<Any> { emitter ->
                val subscription = (source as io.reactivex.Maybe<Any>)
                    .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
                emitter.setCancellable { subscription.dispose() }
            }
            else -> Completable.create { emitter ->
                val subscription = (source as io.reactivex.Completable)
                    .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
                emitter.setCancellable { subscription.dispose() }
            }
        }
    }

    private companion object {
        val RX_JAVA_2_TYPES: Map<Class<*>, Class<*>> = mapOf(
            Single::class.java to io.reactivex.Single::class.java,
            Maybe::class.java to io.reactivex.Maybe::class.java,
            Completable::class.java to io.reactivex.Completable::class.java,
        )
    }
}
