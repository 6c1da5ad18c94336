package personalinfo2

import io.reactivex.Completable

/**
 * Each call returns Completable.complete(); nothing new is built here.
 */
internal object CompletableEmpty : Function0<Completable> by { Completable.complete() }
