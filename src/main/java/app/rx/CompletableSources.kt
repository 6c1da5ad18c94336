package app.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * The completable as a source to chain with andThen.
 */
fun asCompletableSource(completable: Completable): CompletableSource = completable
