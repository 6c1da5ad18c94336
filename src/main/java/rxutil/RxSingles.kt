package rxutil

import io.reactivex.Single

/**
 * The source as an RxJava Single; sources here already are one, so it is passed through as is.
 */
fun <T> toRxSingle(source: Single<T>): Single<T> = source
